/*
 * Declares a Named holder of a star-projected ArrayList of elements.
 */
package app.model4

import java.util.ArrayList

interface ElementsHolder : Named {
    val elements: ArrayList<*>
}

/*
 * Declares a BaseRelativeBinding with a Callable container, an optional default value and label,
 * and a varargs flag.
 */
package app.model4

import java.util.ArrayList

interface Parameter : BaseRelativeBinding {
    val annotations2: ArrayList<*>
    val container: Callable
    val defaultValue: String?
    val label: String?
    val isVarargs: Boolean
}

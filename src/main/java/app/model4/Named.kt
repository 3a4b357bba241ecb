/*
 * Declares an interface with no supertype for any element carrying a non-null Name.
 */
package app.model4

import names.Name

interface Named {
    val name: Name
}

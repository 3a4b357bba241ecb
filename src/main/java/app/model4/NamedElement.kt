/*
 * Declares an Annotated element whose Name may be null, unlike Named.
 */
package app.model4

import names.Name

interface NamedElement : Annotated {
    val name: Name?
}

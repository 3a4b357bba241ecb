/*
 * Combines Declaration, Modifiable and NamedElement and adds a SourceElement.
 */
package app.model4

import types.SourceElement

interface  Sourced : Declaration, Modifiable, NamedElement {
    val source: SourceElement
}

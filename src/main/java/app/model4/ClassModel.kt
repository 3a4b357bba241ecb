/*
 * Declares an Annotated model with star-projected items, a SourceElement, a ClassIdentifier, and
 * clear and sort operations.
 */
package app.model4

import java.util.ArrayList
import names.ClassIdentifier
import types.SourceElement

interface ClassModel : Annotated {
    val items: ArrayList<*>
    val source: SourceElement
    val typeParameters: ClassIdentifier
    fun clear()
    fun sort()
}

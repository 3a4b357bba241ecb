/*
 * Declares a Declaration with an optional qualified name, a release call and a transform that
 * takes a function of Parameter.
 */
package app.model4

import names.QualifiedName

interface NamedTransformable : Declaration, Annotated {
    fun release()
    fun transform(transform: (Parameter) -> Unit)
    val fqName: QualifiedName?
}

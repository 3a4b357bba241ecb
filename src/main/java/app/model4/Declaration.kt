/*
 * Declares an Annotated element holding ClassModel annotations, with a lookup by QualifiedName
 * that may return null.
 */
package app.model4

import java.util.Collection
import names.QualifiedName

interface Declaration : Annotated {
    val annotations: Collection<ClassModel>
    fun findAnnotation(fqName: QualifiedName): ClassModel?
    fun loadAnnotations()
}

/*
 * Declares a Callable, Modifiable, Observer model with a qualified name, kind flags and lists of
 * related types; constructors and members are both Collection<Parameter>, and these collection
 * types come from java.util rather than Kotlin's own.
 */
package app.model4

import java.util.ArrayList
import java.util.Collection
import java.util.List
import names.QualifiedName
import types.SourceElement

interface ClassifierModel : Callable, Modifiable, Observer {
    fun clearCache()
    val constructors: Collection<Parameter>
    val declaredTypes: List<*>
    val fqName: QualifiedName
    val isAbstract: Boolean
    val isEnum: Boolean
    val isExpect: Boolean
    val isFun: Boolean
    val isInterface: Boolean
    val members: Collection<Parameter>
    val nestedClasses: ArrayList<*>
    val sealedSubclasses: List<*>
    val source: SourceElement
    val supertypes: List<*>
    val typeParameters: List<*>
    fun reset()
}

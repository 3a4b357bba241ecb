/*
 * Acts as a predicate over one annotation: it accepts an sg.g_2 whose j() holds, or a d whose h
 * flag is set or whose resolver applicability is TYPE_PARAMETER_BOUNDS, and rejects anything else.
 */
package annotations.nullability

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import ug.d

class ExtractNullabilityFunction(val resolver: TypeNullabilityResolver<*>) : (Any) -> Boolean {
    override fun invoke(annotation: Any): Boolean {
        // Both casts throw ClassCastException for any other resolver or annotation type.
        val concreteResolver = resolver as SignatureNullabilityResolver
        val descriptor = annotation as AnnotationDescriptor
        return when {
            descriptor is sg.g_2 && descriptor.j() -> true

            descriptor is d -> {
                concreteResolver.context.a.t.c()
                descriptor.h || concreteResolver.applicability == qg.c_2.TYPE_PARAMETER_BOUNDS
            }

            else -> false
        }
    }
}

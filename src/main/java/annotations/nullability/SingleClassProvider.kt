/*
 * Presents an Annotations view that finds MarkerAnnotationDescriptor only under the fqName given
 * at construction; iteration comes from kf.w_2.a.
 */
package annotations.nullability

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleClassProvider(val fqName: FqName) : Annotations {
    /**
     * Any other name, including a null-equal mismatch, yields null.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return when (fqName) {
            this.fqName -> MarkerAnnotationDescriptor
            else -> null
        }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return kf.w_2.a
    }

    override fun isEmpty(): Boolean = false
}

/*
 * Decides nullability for a type parameter from the items yh.a_2.a_3.A returns, and gathers
 * annotation data for a type and, depth first, its type arguments. collectAnnotations merges
 * default and own annotations into a root element, then collect walks the tree, asking
 * TypeParameterMapper for each element's children.
 */
package annotations.nullability

import qg.z_2

import ug.a0_2

import core.types.b0_2

abstract class TypeNullabilityResolver<TAnnotation : Any> {
    class AnnotatedElement(
        val element: ai.h_2?,
        val annotations: z_2?,
        val container: ai.m_2?
    )

    fun resolveNullability(typeParameter: ai.m_2): NullabilityResult? {
        if (typeParameter !is a0_2) return null
        val collected = yh.a_2.a_3.A(typeParameter)

        /**
         * An empty list also returns here, since all is true when there are no items.
         */
        if (collected.all { yh.a_2.a_3.L(it) }) return null

        // Bounds without an explicit nullability fall back to their projected types
        val values = if (collected.any { getNullability(it) != null }) {
            collected
        } else {
            // Reached only when no item has a nullability of its own; if J is null for every item
            // too, nothing can decide.
            if (collected.none { aj.f_2.J(it as b0_2) != null }) return null
            collected.mapNotNull { aj.f_2.J(it as b0_2) }
        }

        /**
         * NULLABLE needs R on every value; the flag is true only when mapNotNull built a
         * replacement list, e.g. two items mapped through J give (…, true).
         */
        return NullabilityResult(
            if (values.all { yh.a_2.a_3.R(it) }) Nullability.NULLABLE else Nullability.NOT_NULL,
            values !== collected
        )
    }

    fun collectAnnotations(typeParameter: ai.h_2): ArrayList<AnnotatedElement> {
        val resolver = this as SignatureNullabilityResolver
        val defaultAnnotations = resolver.context.d.value as z_2?
        val qualifierResolver = resolver.context.a.q
        // The root element merges context defaults with the type's own annotations and has no
        // container.
        val annotations = qualifierResolver.b(defaultAnnotations, (typeParameter as b0_2).annotations)
        val immediateAnnotatedElement = AnnotatedElement(typeParameter, annotations, null)
        val mapper = TypeParameterMapper(this)
        val collected = ArrayList<AnnotatedElement>(1)
        // The root is added first, so collected[0] is the type itself and descendants follow in
        // depth-first order.
        collect(immediateAnnotatedElement, collected, mapper)
        return collected
    }

    companion object {
        // Adds the element and, depth first, everything the mapper yields for it
        @JvmStatic
        fun collect(
            annotatedElement: AnnotatedElement,
            collected: ArrayList<AnnotatedElement>,
            nextFunction: TypeParameterMapper
        ) {
            collected.add(annotatedElement)

            // A null result ends this branch; recursion depth follows how deeply the type
            // arguments nest.
            val children = nextFunction.invoke(annotatedElement)

            if (children != null) {
                for (child in children) {
                    collect(child, collected, nextFunction)
                }
            }
        }

        @JvmStatic
        fun getNullability(parameter: ai.h_2): Nullability? {
            val context = pc.a_2.e

            return when {
                // NULLABLE is checked first, so it wins when both Z and n0 would decide; null
                // means neither did.
                yh.a_2.a_3.P(yh.a_2.a_3.Z(context, parameter)) -> Nullability.NULLABLE
                !yh.a_2.a_3.P(yh.a_2.a_3.n0(context, parameter)) -> Nullability.NOT_NULL
                else -> null
            }
        }
    }
}

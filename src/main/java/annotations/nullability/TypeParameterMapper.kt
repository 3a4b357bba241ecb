/*
 * Supplies the child step for TypeNullabilityResolver.collect, returning one AnnotatedElement per
 * position or null to end the walk below this element.
 */
package annotations.nullability

import core.types.b0_2

// Maps an annotated type to its type arguments, each paired with its type parameter
class TypeParameterMapper(val resolver: TypeNullabilityResolver<*>) :
    (TypeNullabilityResolver.AnnotatedElement) -> List<TypeNullabilityResolver.AnnotatedElement>? {

    override fun invoke(
        annotatedTypeParameter: TypeNullabilityResolver.AnnotatedElement
    ): List<TypeNullabilityResolver.AnnotatedElement>? {
        // With skipRawArguments set, an element for which g then h yields a value gets no
        // children.
        if ((resolver as SignatureNullabilityResolver).skipRawArguments) {
            val element = annotatedTypeParameter.element
            val rawType = element?.let { yh.a_2.a_3.g(it) }?.let { yh.a_2.a_3.h(it) }
            if (rawType != null) return null
        }

        val typeParameter = annotatedTypeParameter.element ?: return null
        // A missing element, or one j0 cannot resolve, also ends the walk here.
        val klass = yh.a_2.a_3.j0(pc.a_2.e, typeParameter) ?: return null

        // zip stops at the shorter list, so e.g. two parameters against three arguments give two
        // children.
        return yh.a_2.a_3.s(klass).zip(
            yh.a_2.a_3.p(typeParameter)
        ) { supertype, supertypeProjection ->
            val container = supertype as ai.m_2

            // When U holds the child has no element, keeps the parent annotations unchanged, and
            // its own invoke returns null at the element check.
            if (yh.a_2.a_3.U(supertypeProjection)) {
                TypeNullabilityResolver.AnnotatedElement(
                    element = null,
                    annotations = annotatedTypeParameter.annotations,
                    container = container
                )
            } else {
                // Otherwise parent annotations are merged with the argument type's own, so
                // qualifiers accumulate down the tree.
                val genericType: b0_2 = yh.a_2.a_3.w(supertypeProjection)
                val qualifierResolver = (resolver as SignatureNullabilityResolver).context.a.q
                TypeNullabilityResolver.AnnotatedElement(
                    element = genericType,
                    annotations = qualifierResolver.b(annotatedTypeParameter.annotations, genericType.annotations),
                    container = container
                )
            }
        }
    }
}

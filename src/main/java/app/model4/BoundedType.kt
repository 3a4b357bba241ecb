/*
 * Adds a TypeReference upper bound and a nullable flag to BaseRelativeBinding.
 */
package app.model4

import types.TypeReference

interface BoundedType : BaseRelativeBinding {
    val upperBound: TypeReference
    val isNullable: Boolean
}

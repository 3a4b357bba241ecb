/*
 * Declares a BaseRelativeBinding whose type is a PrimitiveKind.
 */
package app.model4

import primitives.PrimitiveKind

interface Typed : BaseRelativeBinding {
    val type: PrimitiveKind
}

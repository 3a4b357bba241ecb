/*
 * Declares a BaseRelativeBinding that wraps a delegate TypeReference.
 */
package app.model4

import types.TypeReference

interface NullableType : BaseRelativeBinding {
    val delegate: TypeReference
}

/*
 * Declares a Named element with a TypeReference return type.
 */
package app.model4

import types.TypeReference

interface TypedNamed : Named {
    val returnType: TypeReference
}

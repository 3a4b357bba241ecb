/*
 * Declares a Sourced, Observer type with attributes, a sealed flag and a TypeReference return
 * type.
 */
package app.model4

import java.util.List
import types.TypeReference

interface ClassDeclaration : Sourced, Observer{
    val attributes: List<Attribute>
    val isSealed: Boolean
    val returnType: TypeReference
}

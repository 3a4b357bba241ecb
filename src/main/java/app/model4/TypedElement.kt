/*
 * Declares a Sourced element with a BaseRelativeBinding type, a const flag and a resolve call.
 */
package app.model4

interface TypedElement : Sourced {
    val type: BaseRelativeBinding
    val isConst: Boolean

    fun resolve()
}

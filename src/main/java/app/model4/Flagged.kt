/*
 * Declares a Sourced element with a BaseRelativeBinding type and an isFlagged query.
 */
package app.model4

interface Flagged : Sourced {
    val type: BaseRelativeBinding
    fun isFlagged(): Boolean
}

/*
 * Holds a nullable name and id for one selectable option.
 */
package app.model

data class OptionModel (
    var name: String?,
    var id: Int?
)

/*
 * Declares a Declaration with a Name, a BaseRelativeBinding type and a required flag.
 */
package app.model4

import names.Name

interface Attribute : Declaration {
    val required: Boolean
    fun getName(): Name
    fun getType(): BaseRelativeBinding
}

/*
 * Declares a Named element that also exposes an owner ClassIdentifier and a source Name.
 */
package app.model4

import names.ClassIdentifier
import names.Name

interface ElementSource : Named {
    val ownerName: ClassIdentifier
    val sourceName: Name
}

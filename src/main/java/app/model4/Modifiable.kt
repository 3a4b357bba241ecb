/*
 * Declares an Annotated element with a Visibility and suspend, final and open flags.
 */
package app.model4

import modifiers.Visibility

interface Modifiable : Annotated {
    val visibility: Visibility
    val isSuspend: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
}

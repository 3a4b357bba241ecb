/*
 * Declares a Named element that also reports an ElementKind.
 */
package app.model4

import types.ElementKind

interface Counseling : Named {
    val kind: ElementKind
}

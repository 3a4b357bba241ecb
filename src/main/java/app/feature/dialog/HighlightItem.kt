/*
 * A mutable screen rectangle with an optional custom width and height.
 */
package app.feature.dialog

open class HighlightItem {
    var customWidth: Int? = null
    var customHeight: Int? = null
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
}

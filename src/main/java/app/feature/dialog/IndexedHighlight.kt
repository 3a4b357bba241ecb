/*
 * A highlight rectangle tagged with an index chosen by its creator.
 */
package app.feature.dialog

class IndexedHighlight(val index: Int): HighlightItem()

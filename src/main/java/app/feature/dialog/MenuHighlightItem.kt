/*
 * A highlight rectangle carrying a menu and a position in it.
 */
package app.feature.dialog

import android.view.Menu

class MenuHighlightItem(val position: Int, val menu: Menu): HighlightItem()

package id.co.fenbetor.commons.mpd

import android.view.View
import android.widget.TextView

/**
 * The month picker's month and year lists with their tabs and the tab colours, as
 * DispatchClickListener's branch 7 switches between them. Written from that caller, with only the
 * members it uses.
 */
class MonthPickerView(
    val monthView: View,
    val yearView: View,
    val monthTab: TextView,
    val yearTab: TextView,
    val selectedColor: Int,
    val unselectedColor: Int,
)

/*
 * Turns a tap on a year list row into a year selection: the row position is offset by the
 * adapter's minimum year, stored as the selected year, and reported to the picker's listener if
 * one is set.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import id.co.fenbetor.commons.mpd.YearPickerView;

import intrinsics.Intrinsics;

public final class YearPickerItemClickListener implements AdapterView.OnItemClickListener {
    public final YearPickerView picker;
    public YearPickerItemClickListener(YearPickerView picker){
            this.picker = picker;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int defaultState = YearPickerView.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(picker, "this$0");
        YearPickerView.Adapter adapter = picker.adapter;
        // Turn the clicked position into the year it shows
        position = adapter.minYear + position;
        // The list is redrawn only when the selection actually changes, but the listener below is
        // still called when the already selected year is tapped again.
        if (adapter.selectedYear != position) {
            adapter.selectedYear = position;
            adapter.notifyDataSetChanged();
        }

        YearPickerView.OnYearSelectedListener listener = picker.yearSelectedListener;
        if (listener != null) {
            listener.onYearSelected(position);
        }

    }

}

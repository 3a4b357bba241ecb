/*
 * Handles clicks inside a MonthPickerView, with the index choosing the action: index 0 forwards
 * the click to the picker's action listener, and any other index switches the view back to its
 * first panel.
 */
package app.picker;

import android.view.View;

import id.co.fenbetor.commons.mpd.MonthPickerView;

import intrinsics.Intrinsics;

public final class MonthPickerClickListener implements View.OnClickListener {
    public final int index;
    public final MonthPickerView view;
    public MonthPickerClickListener(MonthPickerView view, int i){
        this.view = view;
        this.index = i;
    }
    @Override
    public final void onClick(View v) {
        switch (index){
            case 0: {
                MonthPickerView picker = view;
                int defaultState = MonthPickerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                MonthPickerView.OnActionListener listener = picker.actionListener;
                // Kotlin's checkNotNull throws if no action listener has been set on the picker,
                // so index 0 only works once one is assigned.
                Intrinsics.checkNotNull(listener);
                listener.onAction();
                return;
            }
            default: {
                MonthPickerView picker = view;
                int defaultState = MonthPickerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                // Show the first panel and highlight its title if it is currently hidden
                if (picker.firstPanel.getVisibility() == 8) {
                    // 8 and 0 are Android's View.GONE and View.VISIBLE; when the first panel is
                    // already visible nothing changes, so repeated clicks have no effect.
                    picker.secondPanel.setVisibility(8);
                    picker.firstPanel.setVisibility(0);
                    picker.firstTitle.setTextColor(picker.selectedColor);
                    picker.secondTitle.setTextColor(picker.unselectedColor);
                }
                return;
            }
        }

    }
}

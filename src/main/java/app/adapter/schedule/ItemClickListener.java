/*
 * Click listener tied to one schedule item and its adapter. The int given at construction decides
 * what a click does: it either hands the stored item to the adapter's onBindViewHold edit callback
 * or calls that callback's confirm method, which takes no item.
 */
package app.adapter.schedule;

import android.view.View;

import api.response2.ScheduleResponse;

public final class ItemClickListener implements View.OnClickListener {
    public final ScheduleResponse.ScheduleData getter;
    public final ScheduleClassAdapter length;
    public final int staticSortRanges;

    public ItemClickListener(ScheduleClassAdapter scheduleClassAdapter, ScheduleResponse.ScheduleData scheduleData, int i) {
        this.staticSortRanges = i;
        this.length = scheduleClassAdapter;
        this.getter = scheduleData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // staticSortRanges selects the action: 0 edits the item, anything else confirms
        switch (this.staticSortRanges) {
            case 0:
                ScheduleClassAdapter scheduleClassAdapter = this.length;
                ScheduleResponse.ScheduleData scheduleData = this.getter;
                // The item captured at construction is passed, so the edit callback gets the row
                // this listener was created for.
                scheduleClassAdapter.onBindViewHold.onEditClick(scheduleData);
                return;
            default:
                ScheduleClassAdapter scheduleClassAdapter2 = this.length;
                // The confirm path ignores the stored item and uses only the adapter.
                scheduleClassAdapter2.onBindViewHold.onConfirmClick();
                return;
        }
    }
}

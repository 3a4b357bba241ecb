/*
 * Holds the status name view and a public model for a concrete binding, which must implement
 * setModel to bind it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.counseling.adapter.CounselingSummaryViewModel;

/**
 * Base of the counseling status row binding (item_counseling_status): the status name.
 */
public abstract class CounselingStatusBinding extends ViewDataBinding {

    public final TextView titleText;
    public CounselingSummaryViewModel model;

    public CounselingStatusBinding(Object bindingComponent, View root, TextView titleText) {
        // Reserves two observable listener slots for the subclass's registrations.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
    }

    public abstract void setModel(CounselingSummaryViewModel model);
}

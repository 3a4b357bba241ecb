/*
 * Abstract data binding holding one TextView and a LoanRecordSummaryViewModel, with setViewModel
 * left for subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.detail.LoanRecordSummaryViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public static final int SENTINEL = 0;
    public final TextView textView;
    public LoanRecordSummaryViewModel viewModel;

    public BaseDetailBinding(Object obj, View view, TextView textview) {

        // The 2 sets how many observable slots ViewDataBinding keeps for subclass registrations.
        super(obj, view, 2);
        textView = textview;
    }

    public abstract void setViewModel(LoanRecordSummaryViewModel recordsummaryviewmodel);
}

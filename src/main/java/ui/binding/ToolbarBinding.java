/*
 * Abstract binding that holds a layout's Toolbar, title TextView and the DailyReportViewModel
 * bound to it, with two observable slots, and leaves setToolbarData to a subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.dailyreport.DailyReportViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleView;
    public DailyReportViewModel mToolbarData;
    public ToolbarBinding(
            final Object _bindingComponent,
            final View _root,
            final Toolbar toolbar,
            final TextView titleView) {
        // 2 reserves two observable slots in the base ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setToolbarData(DailyReportViewModel toolbarData);

}

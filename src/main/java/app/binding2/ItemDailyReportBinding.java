package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_daily_report: a daily report row. No view is bound to data.
 */
public class ItemDailyReportBinding extends PlainItemBinding {

    public ItemDailyReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.picker.ScoreViewModel;

/**
 * Base for a score list with its root layout. 2 equals the localFieldIds 0 and 1 that
 * ReportListBinding.onFieldChange() accepts.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public ScoreViewModel model;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;

    public ListBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, 2);

        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }

    public abstract void setReport(ScoreViewModel report);

}

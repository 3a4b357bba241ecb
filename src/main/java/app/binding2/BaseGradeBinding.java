package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring3.IndicatorViewModel;

/**
 * Base of the graded indicator row binding (item_scoring_grade): the indicator's text, the list of
 * its grades and the row model.
 */
public abstract class BaseGradeBinding extends ViewDataBinding {

    public IndicatorViewModel model;
    public final RecyclerView recyclerView;
    public final TextView valueView;

    public BaseGradeBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView valueView) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.valueView = valueView;
    }

    public static BaseGradeBinding bind(View view) {
        return (BaseGradeBinding) DataBindingUtil.bind(view);
    }

    public abstract void setModel(IndicatorViewModel model);
}

package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import scoring3.ReportViewModel;

/**
 * Base of the subject report row binding (item_mapel): the subject's name, the skill and knowledge
 * headers and the row model.
 */
public abstract class MapelBinding extends ViewDataBinding {

    public ReportViewModel model;
    public final TextView title;
    public final TextView textHeader1;
    public final TextView textHeader2;

    public MapelBinding(Object bindingComponent, View root, TextView title, TextView textHeader1, TextView textHeader2) {
        super(bindingComponent, root, 10);
        this.title = title;
        this.textHeader1 = textHeader1;
        this.textHeader2 = textHeader2;
    }

    public static MapelBinding bind(View view) {
        return (MapelBinding) DataBindingUtil.bind(view);
    }

    public abstract void setModel(ReportViewModel model);
}

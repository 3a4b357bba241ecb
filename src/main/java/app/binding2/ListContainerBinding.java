/*
 * Abstract base for a container layout that wraps a RecyclerView. It holds the
 * ScoringItemViewModel in mListModel, reserves two observable slots, and leaves setListModel to a
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scoring.ScoringItemViewModel;

public abstract class ListContainerBinding extends ViewDataBinding {

    public static final int sLayoutId;
    public final LinearLayout containerLayout;
    public ScoringItemViewModel mListModel;
    public final RecyclerView recyclerView;

    static {
        sLayoutId = 0;
    }

    public ListContainerBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, 2);
        this.containerLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setListModel(ScoringItemViewModel scoringItemViewModel);

    /**
     * The cast throws ClassCastException when DataBindingUtil returns a binding of another class
     * for this view.
     */
    public static ListContainerBinding bind(View view) {
        return (ListContainerBinding) DataBindingUtil.bind(view);
    }
}

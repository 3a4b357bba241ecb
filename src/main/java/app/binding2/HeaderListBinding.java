/*
 * Abstract base for a layout with a header view, a RecyclerView and a label, holding a lecture
 * list model that subclasses assign through setHeader.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.header.LectureListViewModel;

public abstract class HeaderListBinding extends ViewDataBinding {
    public LectureListViewModel headerModel;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final TextView labelView;

    public HeaderListBinding(Object component, View view, View v, RecyclerView rv, TextView tv) {
        // 3 is the number of observable slots subclasses may register in.
        super(component, view, 3);
        headerView = v;
        recyclerView = rv;
        labelView = tv;
    }

    public abstract void setHeader(LectureListViewModel lectureListViewModel);
}

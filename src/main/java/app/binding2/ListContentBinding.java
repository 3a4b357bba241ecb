/*
 * Abstract base for a binding that exposes an action button, an icon, a container layout and a
 * RecyclerView. It keeps a StudentViewModel in mItem, which getItem reads back; a subclass sets it
 * through setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.sheet.StudentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ListContentBinding extends ViewDataBinding {
    protected StudentViewModel mItem;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final RelativeLayout container;
    public final RecyclerView list;

    public ListContentBinding(Object _bindingComponent, View _root
            , MaterialButton actionButton, ImageView iconView, RelativeLayout container, RecyclerView list
    ) {
        // 2 is the number of observable slots open to updateRegistration.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.container = container;
        this.list = list;
    }

    public StudentViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(StudentViewModel item);
}

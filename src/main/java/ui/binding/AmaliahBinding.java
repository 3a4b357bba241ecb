/*
 * Binds a screen with a CoordinatorLayout root, a toolbar with a title TextView, and a
 * RecyclerView; the RecyclerView and Toolbar go to RecyclerToolbarBaseBinding. It exposes no
 * bindable variables: setVariable turns down every id, and executeBindings only clears the pending
 * flags. In the dirty bits, 1 is a StringListViewModel change reported through slot 0 and 2 is a
 * full refresh.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.StringListViewModel;
import id.co.welretec.altenex.R;

public final class AmaliahBinding extends RecyclerToolbarBaseBinding {
    public AmaliahBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, and 1 to 3 are the toolbar, the title and the list, found by
        // the ids put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                null,
                sViewsWithIds
        ));
    }

    private AmaliahBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[3],
                (Toolbar) bindings[1]
        );
        
        RecyclerView rcvAmaliah = (RecyclerView) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView tvTitleToolbar = (TextView) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (AmaliahBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (AmaliahBinding.this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int property) {
        // Slot 0 is the only slot, matching the count of 1 given to RecyclerToolbarBaseBinding.
        switch (index) {
            case 0 :
                return onFieldChangeViewModel((StringListViewModel) object, property);
        }
        return false;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable here, so a pass just consumes the flags;
        // hasPendingBindings then reports false until another change arrives.
        synchronized (AmaliahBinding.this) {
            dirtyFlags = 0L;
        }
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    private boolean onFieldChangeViewModel(StringListViewModel viewModel, int property) {
        // Property 0 is a whole-object change; any other property id is reported as unhandled.
        if (property == 0) {
            synchronized (AmaliahBinding.this) {
                dirtyFlags |= 1;
            }

            return true;
        }
        return false;
    }


    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
        sViewsWithIds.put(R.id.rcv_amaliah, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so data binding treats any variable passed in as unknown to
        // this layout.
        return false;
    }
}

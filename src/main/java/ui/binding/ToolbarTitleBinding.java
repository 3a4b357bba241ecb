/*
 * Binds a layout made of a CoordinatorLayout root, a Toolbar and a title TextView, handing the
 * Toolbar and TextView to ToolbarTextBinding. No value is bound into a view: setScoringItem has an
 * empty body, setVariable turns down every id, and executeBindings just clears the dirty bits. Bit
 * 1 marks a MainViewModel change reported on slot 0, and bit 2 marks a full refresh.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tabs.MainViewModel;
import id.co.welretec.altenex.R;

public final class ToolbarTitleBinding extends ToolbarTextBinding {
    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the toolbar and 2 the title, found by the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                sViewsWithIds
        ));
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Toolbar) bindings[1],
                (TextView) bindings[2]
        );
        
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ToolbarTitleBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ToolbarTitleBinding.this) {
            // Bit 2 marks a full refresh; hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int property) {
        switch (index) {
            case 0 :
                return onFieldChangeScoringItem((MainViewModel) object, property);
        }
        return false;
    }

    @Override
    public final void setScoringItem(@Nullable MainViewModel scoringItem) {
    }

    @Override
    public final void executeBindings() {
        synchronized (ToolbarTitleBinding.this) {
            dirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    private boolean onFieldChangeScoringItem(MainViewModel scoringItem, int property) {
        // Only property 0, a whole-object change, is handled; for any other id the early return
        // leaves the flags as they are.
        if (property != 0) {
            return false;
        }
        synchronized (ToolbarTitleBinding.this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so binding a variable by id has no effect here.
        return false;
    }
}

package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.history.HistoryViewModel;
import id.co.welretec.altenex.R;

public final class TodoDetailBinding extends AbstractTodoDetailBinding {

    /**
     * The ids fill slots 1 to 10; slot 0, the root CoordinatorLayout, is found by its binding tag,
     * which the constructor then clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.tv_title_toolbar, 2);
        VIEW_IDS.put(R.id.root_view, 3);
        VIEW_IDS.put(R.id.lyt_top, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.tv_date, 6);
        VIEW_IDS.put(R.id.lyt_btn, 7);
        VIEW_IDS.put(R.id.tv_detail, 8);
        VIEW_IDS.put(R.id.tv_todo, 9);
        VIEW_IDS.put(R.id.btn_download, 10);
    }

    /**
     * Holds all ones until invalidateAll in the constructor sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public TodoDetailBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, VIEW_IDS));
    }

    private TodoDetailBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, (MaterialButton) _bindings[10], (Toolbar) _bindings[1], (TextView) _bindings[6], (TextView) _bindings[8], (TextView) _bindings[5], (TextView) _bindings[2], (TextView) _bindings[9]);
        ((CoordinatorLayout) _bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only marks the binding clean, so hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2 before the rebind is
            // scheduled.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    // Called when an observed field changes; marks the affected bindings dirty.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is handled; any other slot returns false, so no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        return setHistoryData((HistoryViewModel) object, fieldId);
    }

    private boolean setHistoryData(final HistoryViewModel historyData, int fieldId) {
        // Only the all-properties id 0 sets 0x1 and returns true to request a rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setDetail() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}

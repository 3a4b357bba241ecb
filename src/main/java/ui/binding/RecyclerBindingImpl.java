/*
 * Maps a layout holding one RecyclerView under a RelativeLayout root and binds no data.
 * executeBindings only clears the dirty bits, setVariable rejects every id and bindAll is empty. A
 * whole-object change on the view model registered in slot 0 sets a bit, so hasPendingBindings
 * reports true until the next pass.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.competency.CompetencyViewModel;
import id.co.welretec.altenex.R;

public final class RecyclerBindingImpl extends RecyclerBinding3 {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The RecyclerView is slot 1, and the root RelativeLayout is slot 0.
        VIEW_IDS.put(R.id.rcv_competency_ki, 1);
    }

    public long dirtyFlags = -1L;
    public RecyclerBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private RecyclerBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        super(bindingComponent, root_view, (RecyclerView) bindings[1] );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 2 slots: the root and the RecyclerView.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 2, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        // The whole pass consists of dropping the pending bits.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0)
            { return true; }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the view model bit.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0 : {
                return this.onChangeViewModel((CompetencyViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(CompetencyViewModel ViewModel,
                                      int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so this always returns false.
        return false;
    }
}

/*
 * Maps the weight header layout's views onto WeightHeaderBinding but binds no data:
 * executeBindings only clears the dirty bits, bindAll is empty and setVariable rejects every id. A
 * whole-object change on the GrowthViewModel in slot 0 sets a bit that keeps hasPendingBindings
 * true until the next pass.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import growth.GrowthViewModel;
import id.co.welretec.altenex.R;

public final class WeightHeaderBindingImpl extends WeightHeaderBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // tv_weight is slot 1, tv_hight slot 2 and tv_head slot 3. Slot 0 is the root
        // LinearLayout.
        VIEW_IDS.put(R.id.tv_weight, 1);
        VIEW_IDS.put(R.id.tv_hight, 2);
        VIEW_IDS.put(R.id.tv_head, 3);
    }

    public long dirtyFlags = -1L;
    public WeightHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private WeightHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        // Slots are passed in reverse: 3 becomes headView, 2 becomes heightView and 1 becomes
        // weightView, matching the ids above.
        super(bindingComponent, root_view,
                (LinearLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.weightLayout.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 4 slots for indices 0 to 3. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 4, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only clears the flags.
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
            // 0x2 is the full-rebind bit and 0x1 the GrowthViewModel bit.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0 : {
                return this.onChangeWeight((GrowthViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeWeight(GrowthViewModel Weight,
                                   int fieldId) {
        // Only a whole-object change, fieldId 0, marks the binding dirty.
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
        // No variable id is accepted.
        return false;
    }
}

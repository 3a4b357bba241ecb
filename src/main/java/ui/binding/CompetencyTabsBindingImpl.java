/*
 * Maps the competency tabs layout's views but binds no data: executeBindings only clears the dirty
 * bits, setVariable accepts no variable and bindAll does nothing. The dirty bits still drive
 * hasPendingBindings. After construction, or after a whole-object change on the view model in slot
 * 0, the binding reports pending work until the next pass clears it.
 */
package ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.competency.CompetencyViewModel;
import id.co.welretec.altenex.R;

public final class CompetencyTabsBindingImpl extends CompetencyTabsBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The TabLayout is slot 1 and the ViewPager2 slot 2. Slot 0 is the root RelativeLayout.
        VIEW_IDS.put(R.id.tabs, 1);
        VIEW_IDS.put(R.id.vp_competencies, 2);
    }

    public long dirtyFlags = -1L;
    public CompetencyTabsBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view) {
        this(bindingComponent, root_view, mapBindings(bindingComponent, root_view));
    }

    private CompetencyTabsBindingImpl(
            DataBindingComponent bindingComponent,
            android.view.View root_view,
            java.lang.Object[] bindings) {
        super(bindingComponent, root_view,
                (TabLayout) bindings[1],
                (ViewPager2) bindings[2]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private static java.lang.Object[]
    mapBindings(
            final DataBindingComponent bindingComponent,
            final android.view.View root) {
        // 3 slots for indices 0 to 2. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 3, null, VIEW_IDS );
    }

    @Override
    public final void executeBindings() {
        // No views are updated here, so clearing the bits is the whole pass.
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
        // Only a whole-object notification, fieldId 0, marks the binding dirty.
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
        // No variable id is accepted, so every call returns false.
        return false;
    }
}

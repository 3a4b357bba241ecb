/*
 * Concrete binding for the icon-edit layout. mapBindings walks the root view and fills a 15-slot
 * array, and the constructor casts those slots into the base class fields, tags the root with this
 * binding and calls invalidateAll. Pending state is one long guarded by this object's monitor:
 * invalidateAll sets it to 2, onChangeMenu can add bit 1, and executeBindings clears it without
 * updating any view. setVariable accepts no variable id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.welretec.altenex.R;
import app.home.MenuViewModel;

public final class IconEditBindingImpl extends IconEditBinding {

    /**
     * Maps layout view ids to slots in the array mapBindings returns; slots 1 to 14 come from
     * here, and slot 0 is read by the constructor as the CoordinatorLayout root, which is why 15
     * slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit; the constructor's call to invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.tv_title_toolbar, 2);
        sparseIntArray.put(R.id.rcv_menu, 3);
        sparseIntArray.put(R.id.cv_create_menu, 4);
        sparseIntArray.put(R.id.img_icon, 5);
        sparseIntArray.put(R.id.tv_name_icon, 6);
        sparseIntArray.put(R.id.lyt_et_color, 7);
        sparseIntArray.put(R.id.et_color, 8);
        sparseIntArray.put(R.id.lyt_et_order, 9);
        sparseIntArray.put(R.id.et_order, 10);
        sparseIntArray.put(R.id.tv_config_name, 11);
        sparseIntArray.put(R.id.tv_select_config, 12);
        sparseIntArray.put(R.id.btn_save, 13);
        sparseIntArray.put(R.id.btn_select_icon, 14);
    }

    public IconEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves all views in one pass before the private constructor runs, so each field below
        // is read from its fixed slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private IconEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (MaterialButton) views[13],
                (MaterialButton) views[14],
                (MaterialCardView) views[4],
                (TextInputEditText) views[8],
                (TextInputEditText) views[10],
                (ImageView) views[5],
                (RecyclerView) views[3],
                (Toolbar) views[1],
                (TextView) views[11],
                (TextView) views[6],
                (TextView) views[12],
                (TextView) views[2]);
        // the input layouts are mapped but not kept
        TextInputLayout colorLayout = (TextInputLayout) views[7];
        TextInputLayout orderLayout = (TextInputLayout) views[9];
        ((CoordinatorLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets it be looked up from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing all bits under the lock is the whole pass here, which makes hasPendingBindings
        // return false afterward.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, for example 2 right after invalidateAll or 1 after a
            // menu change.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits such as 1 or the initial -1 are replaced by
            // exactly 2; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is routed; returning false tells ViewDataBinding the change was not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMenu((MenuViewModel) object, fieldId);
    }

    @Override
    public final void setMenu(MenuViewModel menuViewModel) {
    }

    private boolean onChangeMenu(MenuViewModel menuViewModel, int fieldId) {
        // Field id 0 means the whole object changed; only that marks bit 1, and any other property
        // id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a variable set through this generic path is reported as
        // not accepted.
        return false;
    }
}

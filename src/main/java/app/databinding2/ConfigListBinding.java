/*
 * Drives a list screen's progress bar from a MenuViewModel. setMenu registers the model, its
 * loading field reports through onFieldChange, and executeBindings shows the bar while loading is
 * true. Bits in mDirtyFlags record what changed: 1 the model, 2 the loading field, 4 a full
 * invalidation. Every bit falls under mask 0x7, so any pending change rereads loading and resets
 * the bar's visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;

import app.home.MenuViewModel;

public final class ConfigListBinding extends MenuListBinding {

    /**
     * Slots 2 to 5 of the bindings array are for views without expressions; slots 0 and 1 hold the
     * root and the progress bar.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_title_toolbar, 3);
        viewIds.put(R.id.fab_create_config, 4);
        viewIds.put(R.id.rcv_config, 5);
    }

    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public ConfigListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 and 1 come from binding tags, and 2 to 5 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ConfigListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(
            bindingComponent,
            root,
            (RecyclerView) bindings[5],
                (Toolbar) bindings[2],
                (TextView) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside mask 0x7, so the next pass rereads and re-registers the loading
            // field.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each case must match the id and type used in updateRegistration; returning true asks the
        // library to rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeMenu((MenuViewModel) object, fieldId);
            }
            case 1: {
                return onChangeMenuLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A whole-model change sets bit 1, and property id 324 sets bit 2, the same bit a loading
     * change sets. Either way the next pass reruns the full 0x7 block.
     */
    private boolean onChangeMenu(final MenuViewModel Menu, final int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuLoading(final ObservableField<Boolean> Menu, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set new bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MenuViewModel menu = this.mMenu;
        final ObservableField<Boolean> menuLoading;
        boolean menuLoadingGet = false;
        int ProgressBarAndroidVisibilityProgressGoneProgressVisible = 0;
        if ((0x7L & dirtyFlags) != 0) {
            menuLoading = ((menu) != null) ? menu.getLoading() : null;
            // Must use id 1, because onFieldChange casts case 1 to ObservableField<Boolean>; a MenuViewModel
            // there would throw ClassCastException.
            updateRegistration(1, menuLoading);
            // safeUnbox maps a null model or null value to false.
            menuLoadingGet = ViewDataBinding.safeUnbox((menuLoading != null) ? menuLoading.get() : null);
            if ((0x7L & dirtyFlags) != 0) {
                if (menuLoadingGet) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example, loading true gives 0 and shows
            // the bar.
            ProgressBarAndroidVisibilityProgressGoneProgressVisible = (menuLoadingGet ? 0 : 8);
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(ProgressBarAndroidVisibilityProgressGoneProgressVisible);
        }
    }

    @Override
    public final void setMenu(final MenuViewModel Menu) {
        // Id 0 here matches the MenuViewModel cast in onFieldChange.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized (this) {
            // Bit 1 lies in mask 0x7, so even setting null rereads loading, which then counts as
            // false and hides the bar.
            mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 344 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(344);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable 344. Other ids return false, and a value of another type fails the
        // cast.
        if (344 == variableId) {
            setMenu((MenuViewModel) variable);
            return true;
        }
        return false;
    }
}

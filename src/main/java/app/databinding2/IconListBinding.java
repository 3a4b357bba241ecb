/*
 * Shows or hides an icon list screen's progress bar from the config MenuViewModel inherited from
 * AbstractConfigListBinding. setConfig registers the model under local id 1, and executeBindings
 * registers its loading field under id 0. Changes to either set bits in mDirtyFlags: 1 loading, 2
 * the model, 4 a full invalidation. Any of these bits reruns the whole binding pass, since all
 * fall under mask 0x7.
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

public final class IconListBinding extends AbstractConfigListBinding {

    /**
     * Slots 2 to 4 are for views without expressions; slot 0 is the root and slot 1 the progress
     * bar.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_title_toolbar, 3);
        viewIds.put(R.id.rcv_icons, 4);
    }

    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public IconListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots, matching the highest index 4 in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private IconListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(
            bindingComponent,
            root,
            (RecyclerView) bindings[4],
                (Toolbar) bindings[2],
                (TextView) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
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
            // Bit 4 lies in mask 0x7, so the next pass rereads loading and re-registers it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids are the reverse of ConfigListBinding: here 0 is the loading field and 1 the
        // model, and they must match the registrations in executeBindings and setConfig.
        switch (localFieldId) {
            case 0: {
                return onChangeConfigLoading((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeConfig((MenuViewModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A whole-model change sets bit 2, and property id 324 sets bit 1, the bit that loading
     * changes use.
     */
    private boolean onChangeConfig(final MenuViewModel Config, final int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfigLoading(final ObservableField<Boolean> Config, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a concurrent change schedules a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MenuViewModel config = this.config;
        final ObservableField<Boolean> configLoading;
        boolean configLoadingGet = false;
        int ProgressBarAndroidVisibilityProgressGoneProgressVisible = 0;
        if ((0x7L & dirtyFlags) != 0) {
            configLoading = ((config) != null) ? config.getLoading() : null;
            // Must use id 0, because onFieldChange casts case 0 to ObservableField<Boolean>.
            updateRegistration(0, configLoading);
            // A null config or null value unboxes to false.
            configLoadingGet = ViewDataBinding.safeUnbox((configLoading != null) ? configLoading.get() : null);
            if ((0x7L & dirtyFlags) != 0) {
                if (configLoadingGet) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: loading false gives 8 and hides the bar.
            ProgressBarAndroidVisibilityProgressGoneProgressVisible = (configLoadingGet ? 0 : 8);
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(ProgressBarAndroidVisibilityProgressGoneProgressVisible);
        }
    }

    @Override
    public final void setConfig(final MenuViewModel Config) {
        // Id 1 here matches the MenuViewModel cast in onFieldChange.
        updateRegistration(1, Config);
        this.config = Config;
        synchronized (this) {
            // Bit 2 lies in mask 0x7, so replacing the config, even with null, refreshes the bar;
            // a null config reads as not loading.
            mDirtyFlags |= 2;
        }
        // Variable id 345 differs from ConfigListBinding's 344, so each binding accepts only its
        // own variable through setVariable.
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a MenuViewModel fails the cast; other ids return false.
        if (345 == variableId) {
            setConfig((MenuViewModel) variable);
            return true;
        }
        return false;
    }
}

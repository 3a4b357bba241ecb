/*
 * Binds a popup holding tabs, a pager and a close image, and shows a progress bar while the popup
 * view model's loading flag is true. The dirty bits are 1 view model (slot 0), 2 loading field
 * (slot 1) and 4 full rebind; setItem and onFieldChange raise them, and executeBindings clears
 * them and sets the bar's visibility whenever any bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;
import app.state.PopupViewModel;

public final class PopupTabBinding extends TabPagerBinding {
    /**
     * Sends the tab layout, pager and close image to indices 2, 3 and 4 of the mapped view array.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_popup, 2);
        sparseIntArray.put(R.id.vp_popup, 3);
        sparseIntArray.put(R.id.img_close, 4);
    }

    public PopupTabBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    private PopupTabBinding(DataBindingComponent component1, View view, Object[] objects) {
        // Indices 4, 2 and 3 (close image, tab layout, pager) go to the superclass; index 0 is the
        // root and 1 the progress bar kept here.
        super(component1, view, (ImageView) objects[4], (TabLayout) objects[2], (ViewPager2) objects[3]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) objects[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PopupViewModel popupViewModel = this.item;
        // 7 covers all three bits, so any model, loading-field or full-rebind change recomputes
        // the visibility.
        long j2 = j & 7;
        int i = 0;
        if (j2 != 0) {
            ObservableField<Boolean> loading = popupViewModel != null ? popupViewModel.getLoading() : null;
            // Registering on every pass moves the slot 1 listener to the loading field of the
            // model now set.
            this.updateRegistration(1, loading);
            // safeUnbox turns a null model, null field or null value into false. Example: loading
            // true gives i = 0, the View.VISIBLE value; false or null gives 8, View.GONE.
            boolean shimmer = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.get() : null);
            if (j2 != 0) {
                j |= shimmer ? 16L : 8L;
            }
            i = shimmer ? 0 : 8;
        }
        if ((j & 7) != 0) {
            this.progressBar.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField observableField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        PopupViewModel popupViewModel = (PopupViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 324) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override // app.binding2.TabPagerBinding
    public final void setItem(PopupViewModel popupViewModel) {
        // Slot 0 must stay the model branch in onFieldChange, which casts slot 1 to
        // ObservableField.
        this.updateRegistration(0, popupViewModel);
        this.item = popupViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 130 is the variable id that setVariable also checks.
        this.notifyPropertyChanged(130);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (130 == variableId) {
            setItem((PopupViewModel) variable);
            return true;
        }
        return false;
    }
}

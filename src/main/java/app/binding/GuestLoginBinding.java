/*
 * Drives two views of the guest login screen from a FormViewModel: the loading LiveData sets the
 * progress bar's visibility and the imageRes field sets imgBack's image. setModel registers the
 * model as observable slot 0, and each executeBindings pass registers loading as slot 1 and
 * imageRes as slot 2, so later changes reach onFieldChange. The change helpers only OR bits into
 * dirtyFlags under the object lock. executeBindings takes and clears those bits, then updates only
 * the views whose masks they hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewAdapters;
import app.login.ui.FormViewModel;

/**
 * Binds the guest login layout to a FormViewModel. Only the progress bar and imgBack follow the
 * model; the other views are looked up once.
 */
public final class GuestLoginBinding extends RegisterBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdIndex;
    // 1: model, 2: loading, 4: image resource, 8: rebind everything.
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        // Indices 0 to 2 are not listed; mapBindings fills those from the views the layout tags as
        // bound.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(id.co.welretec.altenex.R.id.img_back, 3);
        viewIdIndex.put(id.co.welretec.altenex.R.id.lyt_login, 4);
        viewIdIndex.put(id.co.welretec.altenex.R.id.tv_title_login, 5);
        viewIdIndex.put(id.co.welretec.altenex.R.id.tv_intro_login, 6);
        viewIdIndex.put(id.co.welretec.altenex.R.id.lyt_name, 7);
        viewIdIndex.put(id.co.welretec.altenex.R.id.et_name, 8);
        viewIdIndex.put(id.co.welretec.altenex.R.id.lyt_email, 9);
        viewIdIndex.put(id.co.welretec.altenex.R.id.et_email, 10);
        viewIdIndex.put(id.co.welretec.altenex.R.id.lyt_phone, 11);
        viewIdIndex.put(id.co.welretec.altenex.R.id.et_phone, 12);
        viewIdIndex.put(id.co.welretec.altenex.R.id.sw_trial_visit, 13);
        viewIdIndex.put(id.co.welretec.altenex.R.id.btn_login_as_guest, 14);
        viewIdIndex.put(id.co.welretec.altenex.R.id.tv_create_account, 15);
    }

    public GuestLoginBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 16 is the bindings array size, one more than the highest mapped index, 15.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIdIndex));
    }

    private GuestLoginBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (MaterialButton) objArr[14], (TextInputEditText) objArr[10], (TextInputEditText) objArr[8], (TextInputEditText) objArr[12], (ImageView) objArr[3], (ImageView) objArr[2], (TextInputLayout) objArr[7], (TextInputLayout) objArr[11], (RelativeLayout) objArr[0], (SwitchCompat) objArr[13], (TextView) objArr[15], (TextView) objArr[5]);
        this.lytEmail = (TextInputLayout) objArr[9];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[4];
        TextView textView = (TextView) objArr[6];
        this.dirtyFlags = -1L;
        this.imgBack.setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) return
        // this instance later.
        view.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        // invalidateAll() replaces the -1 with the single rebind-everything bit and schedules a pass, so every
        // binding runs once before any change arrives.
        invalidateAll();
    }

    /**
     * Slot 1 callback: a whole-value change (fieldId 0) sets bit 2, so only the progress bar is
     * redrawn.
     */
    private boolean onChangeModelLoading(MutableLiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelPasswordImage(androidx.databinding.ObservableField observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 callback for the model itself. fieldId 0, which notifyChange sends, sets bit 1; both
     * masks in executeBindings include that bit, so both views refresh. Property id 324 sets only
     * the loading bit and 197 only the image bit, and any other id returns false.
     */
    private boolean onChangeModelVisibility(FormViewModel formViewModel, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 324) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 197) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        int i2;
        int i3 = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel formViewModel = this.model;
        Integer num = null;
        if ((15 & j2) != 0) {
            // Mask 11 is bits 8, 2 and 1: a full rebind, a loading change or a new model.
            // Re-registering on each pass moves observation from an old model's LiveData to the
            // new one's. LiveData changes arrive only once the binding has a lifecycle owner.
            if ((j2 & 11) != 0) {
                MutableLiveData<Boolean> loading = formViewModel != null ? formViewModel.loading : null;
                updateLiveDataRegistration(1, loading);
                // A null model or null value unboxes to false, which hides the bar with GONE (8);
                // true shows it with VISIBLE (0).
                boolean p2 = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((j2 & 11) != 0) {
                    j2 |= p2 ? 32 : 16;
                }
                i2 = p2 ? 0 : 8;
            } else {
                i2 = 0;
            }
            // Mask 13 is bits 8, 4 and 1. Example: an imageRes change sets bit 4, so 4 & 11 is 0
            // and the progress bar is left alone, while 4 & 13 reaches this branch.
            if ((j2 & 13) != 0) {
                androidx.databinding.ObservableField imageRes = formViewModel != null ? formViewModel.imageRes : null;
                updateRegistration(2, imageRes);
                // A null model or empty field yields 0, which is still handed to
                // ViewAdapters.setImageResource.
                i3 = ViewDataBinding.safeUnbox(imageRes != null ? (Integer) imageRes.get() : num);
            }
        } else {
            i2 = 0;
        }
        if ((j2 & 13) != 0) {
            ViewAdapters.setImageResource(this.imgBack, i3);
        }
        if ((j2 & 11) != 0) {
            this.progressBar.setVisibility(i2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 in setModel, and 1 and 2 in executeBindings.
        if (localFieldId == 0) {
            return onChangeModelVisibility((FormViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeModelPasswordImage((androidx.databinding.ObservableField) object, fieldId);
    }

    @Override // app.binding.RegisterBinding
    public void setModel(FormViewModel formViewModel) {
        // Registering before assigning moves the property listener from the previous model to this
        // one, or drops it when the argument is null.
        updateRegistration(0, formViewModel);
        this.model = formViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (337 == variableId) {
            setModel((FormViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Connects the login layout to a FormViewModel. The constructor locates the views. Changes from
 * the model, its hidden LiveData or its hintRes field set bits in mDirtyFlags. On a rebind,
 * executeBindings takes and clears those bits, reads the current values, shows or hides the login
 * button and fingerprint card, and sets the fingerprint image. setModel and setVariable attach a
 * model, and invalidateAll forces a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewAdapters;

import id.co.welretec.altenex.R;
import app.login.ui.FormViewModel;

public final class LoginBindingImpl extends LoginBinding {
    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slots 0 to 3 are not in
     * this table; they hold the root and the three views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 1 means the model was replaced, 2 means hidden changed, 4 means hintRes
     * changed and 8 means a full refresh. Starting at -1 keeps every bit pending until the
     * constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.lyt_login, 5);
        sViewsWithIds.put(R.id.tv_title_login, 6);
        sViewsWithIds.put(R.id.tv_intro_login, 7);
        sViewsWithIds.put(R.id.lyt_input_one, 8);
        sViewsWithIds.put(R.id.et_input_one, 9);
        sViewsWithIds.put(R.id.lyt_input_two, 10);
        sViewsWithIds.put(R.id.et_input_two, 11);
        sViewsWithIds.put(R.id.tv_forgot_password, 12);
        sViewsWithIds.put(R.id.btn_login_as_guest, 13);
        sViewsWithIds.put(R.id.lyt_google, 14);
        sViewsWithIds.put(R.id.btn_image_finger, 15);
        sViewsWithIds.put(R.id.lyt_create_account, 16);
        sViewsWithIds.put(R.id.tv_create_account, 17);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one more than the highest index (17) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etUsername and etPassword come from et_input_one (slot 9) and et_input_two (slot 11).
        // lytUsername and lytPassword come from lyt_input_one (8) and lyt_input_two (10).
        // btnGuestLogin is btn_login_as_guest (13).
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[13], (MaterialCardView) bindings[3], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[16], (RelativeLayout) bindings[14], (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (RelativeLayout) bindings[0], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[6]);
        this.btnLogin.setTag((Object) null);
        this.cardFingerprint.setTag((Object) null);
        this.imgFingerprint.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Storing this binding on the root view under R.id.dataBinding lets the root be mapped
        // back to its binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending bits instead of adding to them. Bit 8 alone passes
            // both mask 11 and mask 13 in executeBindings, so every bound view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 from setModel, 1 from the hidden LiveData and 2 from
        // the hintRes field. Returning true reports that a refresh is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModel((FormViewModel) object, fieldId);
            case 1:
                return onChangeModelHidden((MutableLiveData) object, fieldId);
            case 2:
                return onChangeModelHintRes((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(FormViewModel model, int fieldId) {
        // Property id 0 marks the model as a whole (bit 1). Id 197 is treated like a hintRes
        // change (bit 4) and 324 like a hidden change (bit 2). Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 197) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 324) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    private boolean onChangeModelHidden(MutableLiveData<Boolean> modelHidden, int fieldId) {
        // Only id 0 counts. The bit it sets lies inside mask 11, so it drives the visibility
        // update.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelHintRes(ObservableField modelHintRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setModel(FormViewModel Model) {
        // Registering before assigning moves the slot 0 listener to the new model. Bit 1 then
        // satisfies both masks, so visibility and image are recomputed from the new model.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int ModelHiddenBooleanViewGONEBtnLoginAndroidVisibilityInt;
        int modelHintRes3;
        synchronized (this) {
            // The flags are taken and zeroed under the lock. A change arriving during this pass
            // therefore sets fresh bits for a later pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormViewModel Model = this.model;
        int modelHintModelHintResInt = 0;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                // A null model is treated like a null hidden value: safeUnbox yields false, so the
                // views stay visible. Registering on every pass points slot 1 at the current
                // model's LiveData.
                MutableLiveData<Boolean> modelHidden = Model != null ? Model.hidden : null;
                updateLiveDataRegistration(1, modelHidden);
                Boolean modelHiddenBooleanViewGONEBtnLoginAndroidVisibilityBoolean = modelHidden != null ? (Boolean) modelHidden.getValue() : null;
                boolean drawable6 = ViewDataBinding.safeUnbox(modelHiddenBooleanViewGONEBtnLoginAndroidVisibilityBoolean);
                if ((dirtyFlags & 11) != 0) {
                    if (drawable6) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // true gives 8 (View.GONE) and false gives 0 (View.VISIBLE). For example, hidden
                // set to true hides both btnLogin and cardFingerprint.
                modelHintRes3 = drawable6 ? 8 : 0;
            } else {
                modelHintRes3 = 0;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField modelHintRes2 = Model != null ? Model.hintRes : null;
                updateRegistration(2, modelHintRes2);
                // A null field or null value unboxes to 0, and that 0 is passed to
                // ViewAdapters.setImageResource.
                modelHintModelHintResInt = ViewDataBinding.safeUnbox(modelHintRes2 != null ? (Integer) modelHintRes2.get() : null);
            }
            ModelHiddenBooleanViewGONEBtnLoginAndroidVisibilityInt = modelHintRes3;
        } else {
            ModelHiddenBooleanViewGONEBtnLoginAndroidVisibilityInt = 0;
        }
        // Only bits 1, 2 or 8 (mask 11) touch visibility, and only bits 1, 4 or 8 (mask 13) touch
        // the image. A hintRes change alone, bit 4, therefore leaves visibility untouched.
        if ((dirtyFlags & 11) != 0) {
            this.btnLogin.setVisibility(ModelHiddenBooleanViewGONEBtnLoginAndroidVisibilityInt);
            this.cardFingerprint.setVisibility(ModelHiddenBooleanViewGONEBtnLoginAndroidVisibilityInt);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewAdapters.setImageResource(this.imgFingerprint, modelHintModelHintResInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 337 is the same id setModel announces. Any other id returns false without storing
        // anything.
        if (337 == variableId) {
            setModel((FormViewModel) variable);
            return true;
        }
        return false;
    }
}

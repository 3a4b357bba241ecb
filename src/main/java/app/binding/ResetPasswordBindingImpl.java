/*
 * Binds the password-reset popup to a PopupState. Attaching a model, a change to its dismissed
 * LiveData or property 324 of the model sets bits in mDirtyFlags. executeBindings takes and clears
 * those bits, reads dismissed, and hides the send, resend and cancel buttons when it is true or
 * shows them otherwise. setModel and setVariable (id 174) attach a model, and invalidateAll forces
 * a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.welretec.altenex.R;
import app.forgot.listeners.PopupState;

public final class ResetPasswordBindingImpl extends ResetPasswordBinding {
    /**
     * Indexes 0 to 3, the root and the three buttons, are not in this table; they are the views
     * whose tags the constructor clears. tv_title (9) is mapped but not handed to a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 1 means dismissed changed, 2 means the model was replaced and 4 means a full
     * refresh. -1 keeps all bits pending until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_title_top, 4);
        sViewsWithIds.put(R.id.lyt_request, 5);
        sViewsWithIds.put(R.id.lyt_email, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.lyt_reset, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.lyt_pin, 10);
        sViewsWithIds.put(R.id.et_pin, 11);
        sViewsWithIds.put(R.id.lyt_password, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.lyt_password_confirm, 14);
        sViewsWithIds.put(R.id.et_password_confirm, 15);
        sViewsWithIds.put(R.id.tv_request_new_pin, 16);
    }

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSend, btnResend and btnCancel are slots 2, 3 and 1. The e-mail, PIN, password and
        // confirmation inputs are slots 7, 11, 13 and 15.
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[1], (TextInputEditText) bindings[7], (TextInputEditText) bindings[13], (TextInputEditText) bindings[15], (TextInputEditText) bindings[11], (TextInputLayout) bindings[6], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextInputLayout) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (RelativeLayout) bindings[0], (TextView) bindings[16], (TextView) bindings[4]);
        this.btnSend.setTag((Object) null);
        this.btnResend.setTag((Object) null);
        this.btnCancel.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dismissed LiveData registered in executeBindings, and slot 1 is the
        // PopupState registered by setModel. This is the reverse of the slot order the login
        // bindings use.
        switch (localFieldId) {
            case 0:
                return onChangeModelDismissed((MutableLiveData) object, fieldId);
            case 1:
                return onChangeModel((PopupState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelDismissed(MutableLiveData<Boolean> modelDismissed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModel(PopupState model2, int fieldId) {
        // Id 0 marks the whole model (bit 2), and 324 is handled like a dismissed change (bit 1).
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 324) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void setModel(PopupState Model) {
        // The slot 1 listener moves to the new model before it is stored. Bit 2 lies inside mask
        // 7, so the next pass rereads dismissed from the new model.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int modelDismissedBooleanViewGONEBtnSendAndroidVisibilityInt;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so changes during this pass set fresh bits
            // for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopupState Model = this.model;
        // Any of bits 1, 2 or 4 causes dismissed to be reread. A null model or null value unboxes
        // to false, which leaves the buttons visible.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> modelDismissed = null;
            if (Model != null) {
                modelDismissed = Model.dismissed;
            }
            updateLiveDataRegistration(0, modelDismissed);
            Boolean modelDismissedBooleanViewGONEBtnSendAndroidVisibilityBoolean = modelDismissed != null ? (Boolean) modelDismissed.getValue() : null;
            boolean drawable = ViewDataBinding.safeUnbox(modelDismissedBooleanViewGONEBtnSendAndroidVisibilityBoolean);
            if ((dirtyFlags & 7) != 0) {
                if (drawable) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // true gives 8 (View.GONE) and false gives 0 (View.VISIBLE). For example, dismissed
            // set to true hides all three buttons at once.
            modelDismissedBooleanViewGONEBtnSendAndroidVisibilityInt = drawable ? 8 : 0;
        } else {
            modelDismissedBooleanViewGONEBtnSendAndroidVisibilityInt = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.btnSend.setVisibility(modelDismissedBooleanViewGONEBtnSendAndroidVisibilityInt);
            this.btnResend.setVisibility(modelDismissedBooleanViewGONEBtnSendAndroidVisibilityInt);
            this.btnCancel.setVisibility(modelDismissedBooleanViewGONEBtnSendAndroidVisibilityInt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 174 is the id setModel announces. Any other id returns false without storing anything.
        if (174 == variableId) {
            setModel((PopupState) variable);
            return true;
        }
        return false;
    }
}

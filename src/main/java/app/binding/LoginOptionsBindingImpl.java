/*
 * Binds the login-choice layout to a FormViewModel. Only the logo image depends on the model; it
 * shows the resource id held in the model's hintRes field. Replacing the model, changing hintRes
 * or notifying property 197 of the model sets bits in mDirtyFlags. executeBindings clears those
 * bits, re-registers on the current hintRes and updates the logo.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.google.android.material.button.MaterialButton;

import id.co.welretec.altenex.R;
import util.ViewAdapters;
import app.login.ui.FormViewModel;

public final class LoginOptionsBindingImpl extends LoginOptionsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 1 means the model was replaced, 2 means hintRes changed and 4 means a full
     * refresh. -1 keeps everything pending until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.lyt_login, 2);
        sViewsWithIds.put(R.id.tv_title_login, 3);
        sViewsWithIds.put(R.id.tv_intro_login, 4);
        sViewsWithIds.put(R.id.btn_login_as_parent, 5);
        sViewsWithIds.put(R.id.btn_login_as_student, 6);
        sViewsWithIds.put(R.id.btn_login_as_employee, 7);
        sViewsWithIds.put(R.id.btn_login_as_guest, 8);
        sViewsWithIds.put(R.id.tv_create_account, 9);
    }

    public LoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 slots cover indexes 0 to 9. Slots 0 and 1, the root and the logo, are not in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from btn_login_as_employee (7), btn_login_as_guest (8),
        // btn_login_as_parent (5) and btn_login_as_student (6).
        super(bindingComponent, root, (MaterialButton) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[9]);
        this.imgLogo.setTag((Object) null);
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
        switch (localFieldId) {
            case 0:
                return onChangeModel((FormViewModel) object, fieldId);
            case 1:
                return onChangeModelHintRes((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(FormViewModel model, int fieldId) {
        // Id 0 means the whole model. Id 197 is handled like a hintRes change by setting bit 2,
        // and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 197) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    private boolean onChangeModelHintRes(ObservableField modelHintRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setModel(FormViewModel Model) {
        // Registering slot 0 before storing the model moves the change listener to it. Id 337 is
        // the same id setVariable accepts.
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int modelHintResInt2 = 0;
        FormViewModel Model = this.model;
        // Every bit lies in mask 7, so any pending change rereads hintRes. With a null model, slot
        // 1 is registered with null and 0 is passed to setImageResource.
        if ((dirtyFlags & 7) != 0) {
            ObservableField modelHintRes = null;
            if (Model != null) {
                modelHintRes = Model.hintRes;
            }
            updateRegistration(1, modelHintRes);
            modelHintResInt2 = ViewDataBinding.safeUnbox(modelHintRes != null ? (Integer) modelHintRes.get() : null);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewAdapters.setImageResource(this.imgLogo, modelHintResInt2);
        }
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

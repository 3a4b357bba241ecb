/*
 * Binds a RegisterViewModel to the register screen: its loading LiveData hides or shows btnSubmit,
 * and its image field sets googleIcon's picture. setViewModel registers the model as observable
 * slot 2, and each executeBindings pass registers loading as slot 0 and the image field as slot 1.
 * The change callbacks only OR bits into dirtyFlags under the lock. executeBindings takes and
 * clears them and updates only the views whose masks those bits hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ViewAdapters;
import register.listeners.RegisterViewModel;

public final class RegisterBinding2 extends BaseRegisterBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray idIndexMap;
    // 1: loading, 2: image resource, 4: view model, 8: rebind everything.
    public long dirtyFlags;

    static {
        // Indices 0, 1 and 2 (loginContainer, googleIcon, btnSubmit) are not listed; mapBindings
        // fills them from the layout's binding tags, which the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(id.co.welretec.altenex.R.id.lyt_login, 3);
        idIndexMap.put(id.co.welretec.altenex.R.id.tv_title_login, 4);
        idIndexMap.put(id.co.welretec.altenex.R.id.tv_intro_login, 5);
        idIndexMap.put(id.co.welretec.altenex.R.id.lyt_input_name, 6);
        idIndexMap.put(id.co.welretec.altenex.R.id.et_input_name, 7);
        idIndexMap.put(id.co.welretec.altenex.R.id.lyt_email, 8);
        idIndexMap.put(id.co.welretec.altenex.R.id.et_email, 9);
        idIndexMap.put(id.co.welretec.altenex.R.id.lyt_phone, 10);
        idIndexMap.put(id.co.welretec.altenex.R.id.et_phone, 11);
        idIndexMap.put(id.co.welretec.altenex.R.id.lyt_password, 12);
        idIndexMap.put(id.co.welretec.altenex.R.id.et_password, 13);
        idIndexMap.put(id.co.welretec.altenex.R.id.tv_login, 14);
        idIndexMap.put(id.co.welretec.altenex.R.id.cv_register_with_google, 15);
        idIndexMap.put(id.co.welretec.altenex.R.id.img_back, 16);
    }

    public RegisterBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 17 slots: one more than the highest mapped index, 16 for img_back.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, idIndexMap));
    }

    private RegisterBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Casts by slot: btnGoogle is the Google card at 15, btnOtp the tv_login text at 14 and
        // imgBack the view at 16. A wrong index fails with ClassCastException during inflation.
        super(component, view, (MaterialButton) objArr[2], (MaterialCardView) objArr[15], (TextInputEditText) objArr[9], (TextInputEditText) objArr[7], (TextInputEditText) objArr[13], (TextInputEditText) objArr[11], (ImageView) objArr[16], (ImageView) objArr[1], (TextInputLayout) objArr[8], (TextInputLayout) objArr[6], (TextInputLayout) objArr[12], (TextInputLayout) objArr[10], (RelativeLayout) objArr[0], (TextView) objArr[14], (TextView) objArr[4]);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[3];
        TextView textView = (TextView) objArr[5];
        this.dirtyFlags = -1L;
        this.btnSubmit.setTag(null);
        this.googleIcon.setTag(null);
        this.loginContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this instance.
        view.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeModelLoading(MutableLiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelPasswordImageRes(androidx.databinding.ObservableField observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 callback for the model: fieldId 0 (notifyChange) sets bit 4, which both masks
     * include. Property id 197 sets only the image bit and 324 only the loading bit; any other id
     * returns false.
     */
    private boolean onChangeViewModel(RegisterViewModel registerViewModel, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 197) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 324) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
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
            j2 = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change during this pass triggers another
            // pass rather than being lost.
            this.dirtyFlags = 0;
        }
        RegisterViewModel registerViewModel = this.viewModel;
        Integer num = null;
        if ((15 & j2) != 0) {
            // Mask 13 is bits 8, 4 and 1. Example: a loading change sets bit 1, so 1 & 14 is 0 and
            // googleIcon is untouched.
            if ((j2 & 13) != 0) {
                MutableLiveData<Boolean> loading = registerViewModel != null ? registerViewModel.loading : null;
                updateLiveDataRegistration(0, loading);
                // Here true hides the button with GONE (8), while false, a null model or a null
                // value shows it with VISIBLE (0).
                boolean p2 = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((j2 & 13) != 0) {
                    j2 |= p2 ? 32 : 16;
                }
                i2 = p2 ? 8 : 0;
            } else {
                i2 = 0;
            }
            // Mask 14 is bits 8, 4 and 2. Re-registering here moves the listener to the current
            // model's image field, or drops it for a null model.
            if ((j2 & 14) != 0) {
                androidx.databinding.ObservableField imageRes = registerViewModel != null ? registerViewModel.imageRes : null;
                updateRegistration(1, imageRes);
                // A null model or empty field gives 0, which is still passed on.
                i3 = ViewDataBinding.safeUnbox(imageRes != null ? (Integer) imageRes.get() : num);
            }
        } else {
            i2 = 0;
        }
        if ((j2 & 13) != 0) {
            this.btnSubmit.setVisibility(i2);
        }
        if ((j2 & 14) != 0) {
            ViewAdapters.setImageResource(this.googleIcon, i3);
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
            // Bit 8 falls in both masks, so one full pass refreshes both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 is loading and 1 is imageRes in executeBindings,
        // and 2 is the model in setViewModel.
        if (localFieldId == 0) {
            return onChangeModelLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return onChangeModelPasswordImageRes((androidx.databinding.ObservableField) object, fieldId);
    }

    @Override // app.binding.BaseRegisterBinding
    public void setViewModel(RegisterViewModel registerViewModel) {
        updateRegistration(2, registerViewModel);
        this.viewModel = registerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 406 is the id setVariable accepts, so binding observers see the swap.
        notifyPropertyChanged(406);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (406 == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }
}

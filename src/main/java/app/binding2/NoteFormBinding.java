/*
 * Binds a note form screen to a FormModel, swapping a progress bar in for the title and subtitle
 * views while the model's loading flag is true. The model holds listener slot 1 and its loading
 * field slot 0, and either kind of notification sets a dirty bit. executeBindings re-reads loading
 * and sets all three visibilities whenever any bit is set. The note input, its layout and the
 * toolbar are only located here, not bound to data.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.welretec.altenex.R;
import form.FormModel;

public final class NoteFormBinding extends ToolbarFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 7 are looked up by view id; the rest come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title_toolbar, 5);
        sViewsWithIds.put(R.id.lyt_et_note, 6);
        sViewsWithIds.put(R.id.et_note, 7);
    }
    public final ProgressBar progressBar;

    public NoteFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NoteFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the note input, coordinator root, toolbar and the two title views;
        // the progress bar stays in this class.
        super(bindingComponent, root
            , (TextInputEditText) bindings[7], (CoordinatorLayout) bindings[0], (Toolbar) bindings[4]
            , (TextView) bindings[1], (TextView) bindings[2]);
        // these views are not kept, their types are only checked
        TextInputLayout noteLayout = (TextInputLayout) bindings[6];
        TextView toolbarTitle = (TextView) bindings[5];
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Full-rebind bit only, so the first pass hides the progress bar and shows the title and
        // subtitle when no form is set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setForm(FormModel Form) {
        // Re-targets slot 1 to the new form. The single block in executeBindings tests 0x7, so the
        // loading field is then re-read and its listener moved to the new form.
        updateRegistration(1, Form);
        this.formModel = Form;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 501, the id setVariable accepts.
        notifyPropertyChanged(501);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelLoading((ObservableField) object, fieldId);
            case 1 :
                return onChangeFormModel((FormModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelLoading(ObservableField FormModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 from the form triggers a full re-read, and id 324 marks the loading bit. Both reach the
     * same block, so they differ only in which bit is set.
     */
    private boolean onChangeFormModel(FormModel FormModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField formModelLoading = null;
        Boolean formModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingPFormModelLoadingGetValue = false;
        int formModelLoadingViewVISIBLEViewGONE = 0;
        int formModelLoadingViewGONEViewVISIBLE = 0;
        FormModel formModel = this.formModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (formModel != null) {
                    formModelLoading = formModel.loading;
                }
                // Registering a null field when no form is set drops the listener from an earlier
                // form's loading field.
                updateRegistration(0, formModelLoading);

                if (formModelLoading != null) {
                    formModelLoadingGetValue = (Boolean) formModelLoading.get();
                }

                // Null counts as not loading.
                androidxDatabindingViewDataBindingPFormModelLoadingGetValue = ViewDataBinding.safeUnbox(formModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingPFormModelLoadingGetValue) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

                // while loading the progress bar replaces the title and subtitle
                formModelLoadingViewGONEViewVISIBLE = androidxDatabindingViewDataBindingPFormModelLoadingGetValue ? View.GONE : View.VISIBLE;
                // Example: loading true gives the bar VISIBLE and both text views GONE; false or
                // null gives the reverse.
                formModelLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingPFormModelLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(formModelLoadingViewVISIBLEViewGONE);
            this.titleView.setVisibility(formModelLoadingViewGONEViewVISIBLE);
            this.subtitleView.setVisibility(formModelLoadingViewGONEViewVISIBLE);
        }
    }
    // bits: 0x1 formModel.loading, 0x2 formModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 501 is accepted; other ids return false.
        if (501 == variableId) {
            setForm((FormModel) variable);
            return true;
        }
        return false;
    }
}

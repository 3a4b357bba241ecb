/*
 * Binds the agenda detail layout by finding its views once, then keeping their visibility in step
 * with three Boolean flags of AgendaClassViewModel. A change notice arrives through onFieldChange,
 * which sets a bit in dirtyFlags. requestRebind then schedules executeBindings. That pass takes
 * and clears the bits under the lock, re-reads only the flags whose bits are set, re-registers
 * listeners on them and writes visibility. The model must be attached with setViewModel, because
 * it registers the model under slot 3 and marks every flag for re-reading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.agenda.ui.AgendaClassViewModel;
import id.co.welretec.altenex.R;

//@formatter:off
public final class DetailBinding extends AbstractDetailBinding {
    // Bit set of pending changes, consumed by e()
    public long dirtyFlags = -1L;

    // Views
    public final ProgressBar progressBar;
    public final RelativeLayout layoutPicture;

    // View IDs
    public static final SparseIntArray viewIdsByKey = new SparseIntArray();
    static {
        // Keys are layout ids and values are slots in the array that mapBindings returns. Slots 0
        // to 6 are not listed here and are filled from views tagged in the layout.
        viewIdsByKey.put(R.id.toolbar, 7);
        viewIdsByKey.put(R.id.tv_title_toolbar, 8);
        viewIdsByKey.put(R.id.tv_date, 9);
        viewIdsByKey.put(R.id.tv_detail, 10);
        viewIdsByKey.put(R.id.tv_status, 11);
        viewIdsByKey.put(R.id.icon_file_extension, 12);
        viewIdsByKey.put(R.id.tv_file_name, 13);
        viewIdsByKey.put(R.id.lyt_et_title, 14);
        viewIdsByKey.put(R.id.et_title, 15);
        viewIdsByKey.put(R.id.lyt_spinner_status, 16);
        viewIdsByKey.put(R.id.spn_status, 17);
        viewIdsByKey.put(R.id.lyt_et_detail, 18);
        viewIdsByKey.put(R.id.et_detail, 19);
        viewIdsByKey.put(R.id.tv_file_name_edit, 20);
        viewIdsByKey.put(R.id.tv_pic_file, 21);
        viewIdsByKey.put(R.id.tv_note, 22);
    }

    public DetailBinding(DataBindingComponent bindings, View root) {
        // 23 is the slot count; it must exceed the highest slot index used, 22 for tv_note, or
        // that view would fall outside the array.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, viewIdsByKey));
    }

    private DetailBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Each cast must match the view at that slot, or construction fails with
        // ClassCastException. Slots 12, 14 and 18 are mapped but kept in no field.
        super(bindings, root,
            (MaterialButton) views[6], 
            (TextInputEditText) views[19], 
            (TextInputEditText) views[15], 
            (LinearLayout) views[5], 
            (LinearLayout) views[4], 
            (RelativeLayout) views[16], 
            (LinearLayout) views[2], 
            (CoordinatorLayout) views[0], 
            (AppCompatSpinner) views[17], 
            (Toolbar) views[7], 
            (TextView) views[9], 
            (TextView) views[10], 
            (TextView) views[13], 
            (TextView) views[20], 
            (TextView) views[21], 
            (TextView) views[11], 
            (TextView) views[8]
        );
        // Clearing the tags on the views from slots 0 to 6 removes the layout markers used to find
        // them.
        this.buttonSave.setTag(null);
        this.layoutDate.setTag(null);
        this.layoutDetail.setTag(null);
        this.layoutFileName.setTag(null);
        this.progressBar = (ProgressBar) views[1];
        this.progressBar.setTag(null);
        this.layoutPicture = (RelativeLayout) views[3];
        this.layoutPicture.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.tvNote = (TextView) views[22];
        // Storing this binding under R.id.dataBinding on the root lets later lookups from the root
        // view return this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind so the views get their visibility even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit and is part of all three masks used by
            // executeBindings (0x19, 0x1a and 0x1c), so the next pass recomputes every view.
            dirtyFlags = 0x10L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) { return true; }
        } 
        return false;
    }

    // Local field ids follow the registrations made in e() and setViewModel()
    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Slot 0 is isLoading, 1 is isSaving, 2 is isEmpty and 3 is the view model itself; the
        // casts throw if these numbers drift from the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) localFieldObj, fieldId);
            case 1 :
                return onChangeViewModelIsSaving((ObservableField<Boolean>) localFieldObj, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((ObservableField<Boolean>) localFieldObj, fieldId);
            case 3 :
                return onChangeViewModel((AgendaClassViewModel) localFieldObj, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeViewModel(AgendaClassViewModel localFieldObj, final int fieldId) {
        // Field id 0 reports a change of the whole model and sets 0x8, which re-reads all three
        // flags. Ids 324, 513 and 181 each re-read a single flag: loading, saving and empty
        // respectively. Returning true tells the base class that a rebind is needed.
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x8L; } 
                return true;
            case 324 :
                synchronized(this) { dirtyFlags |= 0x1L; } 
                return true;
            case 513 :
                synchronized(this) { dirtyFlags |= 0x2L; } 
                return true;
            case 181 :
                synchronized(this) { dirtyFlags |= 0x4L; } 
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> localFieldObj, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x1L; } 
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableField<Boolean> localFieldObj, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x2L; } 
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableField<Boolean> localFieldObj, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) { dirtyFlags |= 0x4L; } 
                return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0L;
        }
        AgendaClassViewModel localFieldViewModel = viewModel;
        int progressBarVisibility;
        int layoutDateVisibility;
        int layoutFileNameVisibility;
        int buttonSaveVisibility;
        int layoutPictureVisibility;
        // 0x1f tests any of the five low bits. When none is set, the outer else fills defaults
        // that the guarded setters below never write.
        if ((dirtyBits & 0x1fL) != 0L) {
            if ((dirtyBits & 0x19L) != 0L) {
                // A null model gives a null field, and safeUnbox turns null into false, so with no
                // model the progress bar is GONE and the save button is VISIBLE.
                ObservableField<Boolean> localFieldViewModelIsLoading = (localFieldViewModel != null) ? localFieldViewModel.isLoading : null;
                // Registering on every pass moves the listener to the isLoading field of the
                // current model and drops the one held from a previous model.
                updateRegistration(0, localFieldViewModelIsLoading);
                boolean loading = ViewDataBinding.safeUnbox((localFieldViewModelIsLoading != null) ? (Boolean) localFieldViewModelIsLoading.get() : null);
                if (loading) {
                    dirtyBits |= 0x1000L | 0x4000L;
                } else {
                    dirtyBits |= 0x800L | 0x2000L;
                }
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
                buttonSaveVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                buttonSaveVisibility = View.VISIBLE;
                progressBarVisibility = View.VISIBLE;
            }
            if ((dirtyBits & 0x1aL) != 0L) {
                ObservableField<Boolean> localFieldViewModelIsSaving = (localFieldViewModel != null) ? localFieldViewModel.isSaving : null;
                updateRegistration(1, localFieldViewModelIsSaving);
                boolean saving = ViewDataBinding.safeUnbox((localFieldViewModelIsSaving != null) ? (Boolean) localFieldViewModelIsSaving.get() : null);
                if (saving) {
                    dirtyBits |= 0x100L | 0x400L;
                } else {
                    dirtyBits |= 0x80L | 0x200L;
                }
                // Saving hides the date and detail layouts, which share one value, and shows the
                // file name layout. For example, saving=false gives date VISIBLE, detail VISIBLE
                // and file name GONE.
                layoutDateVisibility = saving ? View.GONE : View.VISIBLE;
                layoutFileNameVisibility = saving ? View.VISIBLE : View.GONE;
            } else {
                layoutFileNameVisibility = View.VISIBLE;
                layoutDateVisibility = View.VISIBLE;
            }
            if ((dirtyBits & 0x1cL) != 0L) {
                ObservableField<Boolean> localFieldViewModelIsEmpty = (localFieldViewModel != null) ? localFieldViewModel.isEmpty : null;
                updateRegistration(2, localFieldViewModelIsEmpty);
                boolean empty = ViewDataBinding.safeUnbox((localFieldViewModelIsEmpty != null) ? (Boolean) localFieldViewModelIsEmpty.get() : null);
                dirtyBits |= empty ? 64L : 32L;
                layoutPictureVisibility = empty ? View.VISIBLE : View.GONE;
            } else {
                layoutPictureVisibility = View.VISIBLE;
            }
        } else {
            layoutFileNameVisibility = View.VISIBLE;
            layoutPictureVisibility = View.VISIBLE;
            progressBarVisibility = View.VISIBLE;
            buttonSaveVisibility = View.VISIBLE;
            layoutDateVisibility = View.VISIBLE;
        }
        // Each group of views is written only if its own flag bit or a whole-model bit is set, so
        // a loading change alone touches neither the date layouts nor the picture.
        if ((dirtyBits & 0x19L) != 0L) {
            this.buttonSave.setVisibility(buttonSaveVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyBits & 0x1aL) != 0L) {
            this.layoutDate.setVisibility(layoutDateVisibility);
            this.layoutDetail.setVisibility(layoutDateVisibility);
            this.layoutFileName.setVisibility(layoutFileNameVisibility);
        }
        if ((dirtyBits & 0x1cL) != 0L) {
            this.layoutPicture.setVisibility(layoutPictureVisibility);
        }
    }

    @Override
    public void setViewModel(AgendaClassViewModel viewModel) {
        // Registering under slot 3 lets onChangeViewModel react to notices the model raises; the
        // number must stay 3 to match onFieldChange.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 makes the next pass re-read all three flags and re-register their listeners
            // against the new model.
            dirtyFlags |= 0x8L;
        }
        // 117 is the variable id that setVariable routes here, and any other id is refused with
        // false.
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (117 == variableId) {
            setViewModel((AgendaClassViewModel) variable);
            return true;
        }
        return false;
    }
}

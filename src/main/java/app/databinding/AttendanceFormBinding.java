/*
 * Binds an attendance form layout to a CreateAbsenceViewModel. It shows or hides views from three
 * Boolean observables on the model: saved, submitting and loading. setForm, or a change reported
 * through onFieldChange, sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and touches only the views whose masks match. The
 * slot numbers given to updateRegistration and the masks tested in executeBindings must stay in
 * step with the bit legend on dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import absence.CreateAbsenceViewModel;

import com.google.android.material.textfield.TextInputEditText;

import id.co.welretec.altenex.R;

public final class AttendanceFormBinding extends FormBaseBinding {

    /**
     * Maps view ids to indices in the array that mapBindings fills. Indices 7 to 19 are found by
     * id, while indices 0 to 6 hold views the layout marks for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: saved, 0x2: submitting, 0x4: loading, 0x8: view model, 0x10: everything
    public long dirtyFlags = -1L;

    /**
     * Shown only when saved is true, always together with layoutFourth.
     */
    public final TextView tvStatus;

    /**
     * Hidden while loading, so it is always the reverse of progressLoading.
     */
    public final LinearLayout lytContainer;

    /**
     * Visible only while loading is true.
     */
    public final ProgressBar progressLoading;

    static {
        sViewsWithIds.put(R.id.img_map, 7);
        sViewsWithIds.put(R.id.img_reload, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_day_date, 10);
        sViewsWithIds.put(R.id.lyt_cost_center, 11);
        sViewsWithIds.put(R.id.spn_cost_center, 12);
        sViewsWithIds.put(R.id.spn_shift_schedule, 13);
        sViewsWithIds.put(R.id.tv_wfh_wfo, 14);
        sViewsWithIds.put(R.id.sw_wfh, 15);
        sViewsWithIds.put(R.id.tv_clock, 16);
        sViewsWithIds.put(R.id.et_note, 17);
        sViewsWithIds.put(R.id.tv_error, 18);
        sViewsWithIds.put(R.id.img_close, 19);
    }

    public AttendanceFormBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 20 slots, one for each index 0 to 19 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private AttendanceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base class the views it keeps. Indices 0, 2, 4 and 5 are bound views, and the
        // rest come from sViewsWithIds.
        super(bindingComponent, root
                , (TextInputEditText) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (AppCompatSpinner) bindings[12]
                , (AppCompatSpinner) bindings[13]
                , (SwitchCompat) bindings[15]
                , (TextClock) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
        );
        // mapBindings found these views by their binding tags. Clearing the tags leaves each
        // view's plain tag empty once lookup is done.
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.lytContainer = (LinearLayout) bindings[3];
        this.lytContainer.setTag(null);
        this.progressLoading = (ProgressBar) bindings[6];
        this.progressLoading.setTag(null);
        this.layoutFifth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Must come after every field is assigned, because the pass it schedules reads tvStatus,
        // lytContainer and progressLoading.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x10 alone passes every mask in
            // executeBindings (0x19, 0x1a and 0x1c), so all six views get rebound.
            dirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the -1 start value before
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setForm(CreateAbsenceViewModel form) {
        // Watching slot 3 makes the model's own property callbacks arrive in onFieldChange as
        // localFieldId 3.
        updateRegistration(3, form);
        this.mForm = form;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model refreshes every visibility.
            dirtyFlags |= 0x8L;
        }
        // Announces the same variable id that setVariable accepts.
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the form's saved, submitting and loading observables, and slot 3 is the
        // form itself. These must match the updateRegistration() calls in setForm and e(). Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeFormSaved((ObservableField) object, fieldId);
            case 1:
                return onChangeFormSubmitting((ObservableField) object, fieldId);
            case 2:
                return onChangeFormLoading((ObservableField) object, fieldId);
            case 3:
                return onChangeForm((CreateAbsenceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormSaved(ObservableField formSaved, int fieldId) {
        // fieldId 0 means the observable's value itself changed. Any other id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormSubmitting(ObservableField formSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormLoading(ObservableField formLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model change (fieldId 0) dirties everything tied to the model. Property ids 182, 324
     * and 514 dirty only the saved, loading and submitting bits, which are the same bits the field
     * handlers set. For example, fieldId 324 sets 0x4, so the next pass updates only lytContainer
     * and progressLoading.
     */
    private boolean onChangeForm(CreateAbsenceViewModel form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 514) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and gets its own pass, instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateAbsenceViewModel form = this.mForm;
        ObservableField formSaved = null;
        ObservableField formSubmitting = null;
        ObservableField formLoading = null;
        int formSavedVisibility = 0;
        int formSubmittingVisibility = 0;
        int formNotSubmittingVisibility = 0;
        int formNotLoadingVisibility = 0;
        int formLoadingVisibility = 0;

        // 0x1f covers the four change bits plus the everything bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is saved, model or everything. For example, if only 0x2 is set (submitting
            // changed), this block and the loading block are skipped, so only layoutSecond and
            // layoutThird are touched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (form != null) {
                    // read form.saved
                    formSaved = form.saved;
                }
                // Registering again on each pass keeps slot 0 listening to whatever saved field
                // the current model holds.
                updateRegistration(0, formSaved);

                // safeUnbox turns null into false, so with no model or no value the saved views
                // are GONE.
                boolean saved = ViewDataBinding.safeUnbox(formSaved != null ? (Boolean) formSaved.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (saved) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                formSavedVisibility = saved ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (form != null) {
                    // read form.submitting
                    formSubmitting = form.submitting;
                }
                updateRegistration(1, formSubmitting);

                boolean submitting = ViewDataBinding.safeUnbox(formSubmitting != null ? (Boolean) formSubmitting.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (submitting) {
                        dirtyFlags |= 0x40L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x800L;
                    }
                }

                formSubmittingVisibility = submitting ? View.VISIBLE : View.GONE;
                // layoutSecond and layoutThird are opposites: submitting shows the first and hides
                // the second.
                formNotSubmittingVisibility = submitting ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (form != null) {
                    // read form.loading
                    formLoading = form.loading;
                }
                // Slot 2 is re-registered each pass so it tracks the loading field of the current
                // model.
                updateRegistration(2, formLoading);

                // A null model or value reads as not loading, which shows lytContainer and hides
                // the progress bar.
                boolean loading = ViewDataBinding.safeUnbox(formLoading != null ? (Boolean) formLoading.get() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                    }
                }

                formNotLoadingVisibility = loading ? View.GONE : View.VISIBLE;
                formLoadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
        }
        // Each setter runs only under the mask that computed its value. Outside that mask the
        // local stays 0, which equals View.VISIBLE and must not be applied.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutSecond.setVisibility(formSubmittingVisibility);
            this.layoutThird.setVisibility(formNotSubmittingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutFourth.setVisibility(formSavedVisibility);
            this.tvStatus.setVisibility(formSavedVisibility);
        }
        // A loading-only change (0x4) reaches just this pair of views.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.lytContainer.setVisibility(formNotLoadingVisibility);
            this.progressLoading.setVisibility(formLoadingVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 86 is accepted. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (86 == variableId) {
            setForm((CreateAbsenceViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Drives the donation form layout from a ConfirmViewModel's three Boolean ObservableFields:
 * isLoading swaps the button for the progress bar, isInstallment shows the donation layout and
 * divider, and isListEmpty swaps the input layout against the layoutVa block. Every change, a new
 * model, a property change on the model or a new field value, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, rereads and re-registers only
 * the fields whose masks match, and sets only the views they drive. The constructor ends with
 * invalidateAll so the first pass builds every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ConfirmViewModel;
import id.co.welretec.altenex.R;

public final class DonationFormBindingImpl extends DonationFormBinding {

    /**
     * Maps view ids with no binding expression to array slots; et_donasi at 16 becomes
     * donationInput and spn_nominal_donasi at 15 becomes spinnerNominal in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    public final View divider;
    public final ProgressBar progressBar;
    public final RelativeLayout layoutVa;

    // state
    public long dirtyFlags = -1L;

    public DonationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the array length: slots 0 to 6 hold the bound views, whose tags are cleared below,
        // and 7 to 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private DonationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // Arguments follow the base constructor's parameter order, so each cast index must name
        // the view meant for that parameter; for example slot 17, tv_total, goes to totalText.
        super(bindingComponent, root, (MaterialButton) _bindings[6],
                (TextInputEditText) _bindings[16],
                (ImageView) _bindings[8],
                (LinearLayout) _bindings[1],
                (TextInputLayout) _bindings[3],
                (RelativeLayout) _bindings[0],
                (AppCompatSpinner) _bindings[15],
                (TextView) _bindings[12],
                (TextView) _bindings[11],
                (TextView) _bindings[13],
                (TextView) _bindings[14],
                (TextView) _bindings[17],
                (TextView) _bindings[9]);

        // Only the seven bound views, slots 0 to 6, carry binding markers to clear; views from
        // sViewsWithIds are left as they are.
        this.button.setTag(null);
        this.layoutDonation.setTag(null);
        this.inputLayout.setTag(null);
        // layoutVa, divider and progressBar are fields of this class, so they can only be set
        // after super returns.
        this.layoutVa = (RelativeLayout) _bindings[2];
        this.layoutVa.setTag(null);
        this.divider = (View) _bindings[4];
        this.divider.setTag(null);
        this.progressBar = (ProgressBar) _bindings[5];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // Stays last so the first rebind reads fully assigned view fields.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit, present in each mask 0x13, 0x15 and 0x19, so the
            // next pass rebuilds every view; assigning also clears the -1 left by the initializer.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 left from construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the field under the same lock the change handlers use means a change during
            // this pass sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVISIBLEVISIBLEGONE = 0;
        int buttonVISIBLEVISIBLEGONE = 0;
        int dividerVISIBLEVISIBLEGONE1 = 0;
        java.lang.Boolean donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse1 = null;
        androidx.databinding.ObservableField donationFormIsLoadingIsInstallmentIsListEmptyIsValue = null;
        java.lang.Boolean donationFormIsInstallmentIsListEmptyIsValueFalse = null;
        androidx.databinding.ObservableField donationFormIsInstallmentIsListEmptyIsValue = null;
        java.lang.Boolean donationFormIsListEmptyIsValueFalse = null;
        androidx.databinding.ObservableField donationFormIsListEmptyIsValue = null;
        int donationFormIsListEmptyIsValueFalseVISIBLEVISIBLEGONE = 0;
        int donationFormIsListEmptyIsValueFalseGONEVISIBLE = 0;
        ConfirmViewModel donationForm7 = this.donationForm;

        // Bit map: 0x1 new model, 0x2 isLoading, 0x4 isInstallment, 0x8 isListEmpty, 0x10
        // invalidate all. Each field block runs when its own bit, 0x1 or 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10 | 0x2 | 0x1. Example: isLoading becomes true, so dirtyFlags is 0x2;
            // only this block matches, the button goes GONE and the progress bar becomes VISIBLE.
            if ((dirtyFlags & 0x13L) != 0) {
                if(donationForm7 != null) {
                    // read donationForm.isLoading
                    donationFormIsLoadingIsInstallmentIsListEmptyIsValue = donationForm7.isLoading;
                }
                // Slot 1 pairs with the isLoading handler in onFieldChange(). Slot 0 belongs to the view model
                // in this class.
                updateRegistration(1, donationFormIsLoadingIsInstallmentIsListEmptyIsValue);


                // No model or no field leaves the Boolean null, and safeUnbox turns null into
                // false, which shows the button and hides the bar.
                if(donationFormIsLoadingIsInstallmentIsListEmptyIsValue != null) {
                    // read donationForm.isLoading.value
                    donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse1 = (java.lang.Boolean) donationFormIsLoadingIsInstallmentIsListEmptyIsValue.get();
                }

                // read ViewDataBinding.safeUnbox(donationForm.isLoading.value)
                boolean donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse = ViewDataBinding.safeUnbox(donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse1);


                // Both checks set branch bits in the local copy only; the field keeps the value
                // cleared above.
                if((dirtyFlags & 0x13L) != 0) {
                    if(donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read donationForm.isLoading.value ? GONE : VISIBLE
                buttonVISIBLEVISIBLEGONE = ((donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse) ? (View.GONE) : (View.VISIBLE));

                // read donationForm.isLoading.value ? VISIBLE : GONE
                progressBarVISIBLEVISIBLEGONE = ((donationFormIsLoadingIsInstallmentIsListEmptyIsValueFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x15 is 0x10 | 0x4 | 0x1, so isInstallment is reread on its own change, a new model
            // or invalidate all.
            if ((dirtyFlags & 0x15L) != 0) {
                if(donationForm7 != null) {
                    // read donationForm.isInstallment
                    donationFormIsInstallmentIsListEmptyIsValue = donationForm7.isInstallment;
                }
                // Slot 2 pairs with the isInstallment handler in onFieldChange().
                updateRegistration(2, donationFormIsInstallmentIsListEmptyIsValue);


                if(donationFormIsInstallmentIsListEmptyIsValue != null) {
                    // read donationForm.isInstallment.value
                    donationFormIsInstallmentIsListEmptyIsValueFalse = (java.lang.Boolean) donationFormIsInstallmentIsListEmptyIsValue.get();
                }

                // read ViewDataBinding.safeUnbox(donationForm.isInstallment.value)
                boolean donationFormIsInstallmentIsListEmptyIsValueFalse1 = ViewDataBinding.safeUnbox(donationFormIsInstallmentIsListEmptyIsValueFalse);


                if((dirtyFlags & 0x15L) != 0) {
                    if(donationFormIsInstallmentIsListEmptyIsValueFalse1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read donationForm.isInstallment.value ? VISIBLE : GONE
                dividerVISIBLEVISIBLEGONE1 = ((donationFormIsInstallmentIsListEmptyIsValueFalse1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x19 is 0x10 | 0x8 | 0x1. isListEmpty yields two opposite values: true shows
            // inputLayout and hides layoutVa, false does the reverse.
            if ((dirtyFlags & 0x19L) != 0) {
                if(donationForm7 != null) {
                    // read donationForm.isListEmpty
                    donationFormIsListEmptyIsValue = donationForm7.isListEmpty;
                }
                // Slot 3 pairs with the isListEmpty handler in onFieldChange().
                updateRegistration(3, donationFormIsListEmptyIsValue);


                // A null model gives false here, so inputLayout is hidden and layoutVa shown.
                if(donationFormIsListEmptyIsValue != null) {
                    // read donationForm.isListEmpty.value
                    donationFormIsListEmptyIsValueFalse = (java.lang.Boolean) donationFormIsListEmptyIsValue.get();
                }

                // read ViewDataBinding.safeUnbox(donationForm.isListEmpty.value)
                boolean donationFormIsListEmptyIsValueFalse1 = ViewDataBinding.safeUnbox(donationFormIsListEmptyIsValueFalse);


                if((dirtyFlags & 0x19L) != 0) {
                    if(donationFormIsListEmptyIsValueFalse1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(donationFormIsListEmptyIsValueFalse1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read donationForm.isListEmpty.value ? VISIBLE : GONE
                donationFormIsListEmptyIsValueFalseVISIBLEVISIBLEGONE = ((donationFormIsListEmptyIsValueFalse1) ? (View.VISIBLE) : (View.GONE));

                // read donationForm.isListEmpty.value ? GONE : VISIBLE
                donationFormIsListEmptyIsValueFalseGONEVISIBLE = ((donationFormIsListEmptyIsValueFalse1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each apply block reuses the mask of the block that computed its value; otherwise the
        // local default 0, which equals View.VISIBLE, would be applied. Example: a change to
        // isListEmpty alone gives 0x8, which matches only 0x19, so layoutDonation and divider stay
        // as they were.
        if ((dirtyFlags & 0x15L) != 0) {
            this.layoutDonation.setVisibility(dividerVISIBLEVISIBLEGONE1);
            this.divider.setVisibility(dividerVISIBLEVISIBLEGONE1);
        }
        // button and progressBar always get opposite values from isLoading.
        if ((dirtyFlags & 0x13L) != 0) {
            this.button.setVisibility(buttonVISIBLEVISIBLEGONE);
            this.progressBar.setVisibility(progressBarVISIBLEVISIBLEGONE);
        }
        // inputLayout and layoutVa always get opposite values from isListEmpty.
        if ((dirtyFlags & 0x19L) != 0) {
            this.inputLayout.setVisibility(donationFormIsListEmptyIsValueFalseVISIBLEVISIBLEGONE);
            this.layoutVa.setVisibility(donationFormIsListEmptyIsValueFalseGONEVISIBLE);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the model, 1 isLoading, 2
        // isInstallment, 3 isListEmpty; the casts depend on that pairing. Returning true asks for
        // a rebind.
        switch (localFieldId) {
                case 0: {
                    return onChangeDonationForm((ConfirmViewModel) object, fieldId);
                }
                case 1: {
                    return onChangeDonationFormIsLoading((androidx.databinding.ObservableField) object, fieldId);
                }
                case 2: {
                    return onChangeDonationFormIsInstallment((androidx.databinding.ObservableField) object, fieldId);
                }
                case 3: {
                    return onChangeDonationFormIsListEmpty((androidx.databinding.ObservableField) object, fieldId);
                }
        }
        return false;
    }



    private boolean onChangeDonationFormIsInstallment(androidx.databinding.ObservableField DonationFormIsInstallment, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the value change reported by the ObservableField; other ids return
            // false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDonationFormIsLoading(androidx.databinding.ObservableField DonationFormIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDonationFormIsListEmpty(androidx.databinding.ObservableField DonationFormIsListEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDonationForm(ConfirmViewModel DonationForm, int fieldId) {
        switch (fieldId) {
            // Property ids 324, 203 and 515 from the model set the bits of isLoading, isListEmpty
            // and isInstallment, so only that field is reread; other ids return false and nothing
            // is marked.
            case 324: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 203: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 515: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0 means the whole view model changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDonationForm(ConfirmViewModel DonationForm) {
        // Slot 0 pairs with case 0 in onFieldChange(). Bit 0x1 makes the next pass reread all three fields
        // from the new model.
        updateRegistration(0, DonationForm);
        this.donationForm = DonationForm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 70, the id setVariable accepts.
        notifyPropertyChanged(70);
        // Schedules executeBindings, which acts on the 0x1 bit set above.
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 17 follow the bound views 0 to 6 and must stay below the 18 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.img_channel, 8);
        sViewsWithIds.put(R.id.tv_va_name, 9);
        sViewsWithIds.put(R.id.rcv_component_selected, 10);
        sViewsWithIds.put(R.id.tv_fee, 11);
        sViewsWithIds.put(R.id.tv_discount, 12);
        sViewsWithIds.put(R.id.tv_sub_total, 13);
        sViewsWithIds.put(R.id.tv_title_donasi, 14);
        sViewsWithIds.put(R.id.spn_nominal_donasi, 15);
        sViewsWithIds.put(R.id.et_donasi, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 70 is handled; other ids return false and the value is dropped.
        if (70 == variableId) {
            setDonationForm((ConfirmViewModel) variable);
            return true;
        }
        return false;
    }
}

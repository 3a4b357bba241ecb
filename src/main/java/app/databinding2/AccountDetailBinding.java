/*
 * Connects a BillingViewModel to an account screen. setAssessment registers the model and marks it
 * dirty, the model's observable fields report changes through onFieldChange, and executeBindings
 * later reads them to set the visibility of two buttons, the content layout and the progress bar,
 * plus the footer text. Pending work is a bit set in mDirtyFlags: 1 customer name, 2 the model
 * itself, 4 loading, 8 hasInvoices, 16 full invalidation. Setters and callbacks only set bits and
 * schedule a rebind, and executeBindings updates only the views whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.feature.alert.BillingViewModel;

public final class AccountDetailBinding extends AssessmentBinding {

    /**
     * Maps layout ids of views without binding expressions to slots 6 to 16 of the bindings array;
     * mapBindings fills those slots and the constructor picks them by index.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(id.co.welretec.altenex.R.id.cv_detail_account, 6);
        viewIds.put(id.co.welretec.altenex.R.id.img_profile, 7);
        viewIds.put(id.co.welretec.altenex.R.id.lyt_detail, 8);
        viewIds.put(id.co.welretec.altenex.R.id.tv_name, 9);
        viewIds.put(id.co.welretec.altenex.R.id.tv_email, 10);
        viewIds.put(id.co.welretec.altenex.R.id.tv_phone, 11);
        viewIds.put(id.co.welretec.altenex.R.id.tv_edit_account, 12);
        viewIds.put(id.co.welretec.altenex.R.id.tv_help, 13);
        viewIds.put(id.co.welretec.altenex.R.id.tv_pv, 14);
        viewIds.put(id.co.welretec.altenex.R.id.tv_term, 15);
        viewIds.put(id.co.welretec.altenex.R.id.tv_about, 16);
    }

    public final ProgressBar progressBar;
    /**
     * Pending update bits guarded by this object's lock; the initial -1 is replaced by 16 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout contentLayout;

    public AccountDetailBinding(DataBindingComponent bindingComponent, final View root) {
        // 17 is the size of the bindings array: slots 0 to 5 are filled from the views' binding
        // tags and slots 6 to 16 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private AccountDetailBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        // Hands the superclass its views by slot index; a cast throws ClassCastException if the
        // layout puts another view type in a slot.
        super(
            bindingComponent,
            root,
            (MaterialButton) bindings[2],
                (MaterialButton) bindings[5],
                (MaterialCardView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[4]
            );
        // Resets the binding tags on slots 0 to 5 once they are resolved, including the root
        // layout cast in place.
        this.saveButton.setTag(null);
        this.selectIconButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        root.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of the 0x13, 0x16 and 0x1a masks, so the next pass refreshes every
            // bound view and re-registers every field.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each case casts to the type
        // registered under that id, so the ids here, in executeBindings and in setAssessment must
        // stay in step. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeAssessmentCustomerName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeAssessment((BillingViewModel) object, fieldId);
            }
            case 2: {
                return onChangeAssessmentLoading((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeAssessmentHasInvoices((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Customer name changes set bit 1, which among the view masks only 0x13 checks, so the next
     * pass updates the footer text alone.
     */
    private boolean onChangeAssessmentCustomerName(final ObservableField<String> Assessment, final int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model change sets bit 2, which is in all three view masks and refreshes everything.
     * Property ids 336, 324 and 512 set the same bits as hasInvoices, loading and customer name
     * changes. For example, id 324 sets bit 4, which matches only 0x16, so only the progress bar
     * is updated.
     */
    private boolean onChangeAssessment(final BillingViewModel Assessment, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 336) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 512) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAssessmentLoading(final ObservableField<Boolean> Assessment, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * hasInvoices changes set bit 8, matching only mask 0x1a, which drives the two buttons and the
     * content layout.
     */
    private boolean onChangeAssessmentHasInvoices(final ObservableField<Boolean> Assessment, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BillingViewModel assessment = this.assessment;
        final ObservableField<String> assessmentCustomerName;
        final ObservableField<Boolean> assessmentLoading;
        final ObservableField<Boolean> assessmentHasInvoices;
        boolean viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGONE = false;
        String assessmentCustomerNameGet = null;
        int ProgressBarAndroidVisibilityProgressGoneProgressVisible = 0;
        if ((0x1fL & dirtyFlags) != 0) {
            if ((0x13L & dirtyFlags) != 0) {
                assessmentCustomerName = ((assessment) != null) ? assessment.customerName : null;
                // Points local id 0 at the current field, or at null when the model is null, so
                // later set() calls arrive through onFieldChange.
                updateRegistration(0, assessmentCustomerName);
                if (assessmentCustomerName != null) {
                    assessmentCustomerNameGet = assessmentCustomerName.get();
                }
            }
            if ((0x16L & dirtyFlags) != 0) {
                assessmentLoading = ((assessment) != null) ? assessment.loading : null;
                // Re-points id 2 at the current loading field, replacing any field registered
                // there before, so onFieldChange case 2 receives its changes.
                updateRegistration(2, assessmentLoading);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // counts as not loading.
                final boolean assessmentLoadingGet = ViewDataBinding.safeUnbox((assessmentLoading != null) ? assessmentLoading.get() : null);
                if ((0x16L & dirtyFlags) != 0) {
                    if (assessmentLoadingGet) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: loading true shows the bar, and false
                // hides it.
                ProgressBarAndroidVisibilityProgressGoneProgressVisible = (assessmentLoadingGet ? 0 : 8);
            }
            if ((0x1aL & dirtyFlags) != 0) {
                assessmentHasInvoices = ((assessment) != null) ? assessment.hasInvoices : null;
                updateRegistration(3, assessmentHasInvoices);
                final boolean assessmentHasInvoicesGet = ViewDataBinding.safeUnbox((assessmentHasInvoices != null) ? assessmentHasInvoices.get() : null);
                if ((0x1aL & dirtyFlags) != 0) {
                    if (assessmentHasInvoicesGet) {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x80;
                    }
                }
                viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGONE = assessmentHasInvoicesGet;
            }
        }

        int mboundview7AndroidVisibilityBooleanTrueViewGoneBooleanTrueViewGoneViewVISIBLE = 0;
        int viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGone = 0;
        if ((0x1aL & dirtyFlags) != 0) {
            // hasInvoices true gives VISIBLE here and GONE in the next value, and false swaps
            // them, so the select button and content layout always show opposite to the save
            // button.
            mboundview7AndroidVisibilityBooleanTrueViewGoneBooleanTrueViewGoneViewVISIBLE = ((viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGONE) ? View.VISIBLE : View.GONE);
            viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGone = ((viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGONE) ? View.GONE : View.VISIBLE);
        }

        if ((0x1aL & dirtyFlags) != 0) {
            this.saveButton.setVisibility(viewNoDataAssessmentGetHasInvoicesViewVISIBLEViewGone);
            this.selectIconButton.setVisibility(mboundview7AndroidVisibilityBooleanTrueViewGoneBooleanTrueViewGoneViewVISIBLE);
            this.contentLayout.setVisibility(mboundview7AndroidVisibilityBooleanTrueViewGoneBooleanTrueViewGoneViewVISIBLE);
        }
        if ((0x16L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(ProgressBarAndroidVisibilityProgressGoneProgressVisible);
        }
        if ((0x13L & dirtyFlags) != 0) {
            // Refreshes the footer when the customer name, the model or a full invalidation is
            // pending.
            BindingAdapters.setText(this.footerText, assessmentCustomerNameGet);
        }
    }

    @Override
    public final void setAssessment(final BillingViewModel Assessment) {
        // Registers the model under id 1, replacing any earlier model there, so its property
        // changes arrive in onChangeAssessment.
        updateRegistration(1, Assessment);
        this.assessment = Assessment;
        synchronized (this) {
            // Bit 2 matches every view mask, so a new model, or null, rebinds all views on the
            // next pass.
            mDirtyFlags |= 2;
        }
        // Notifies observers of this binding that variable 10 changed; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted. The cast throws ClassCastException for an object that
        // is not a BillingViewModel, and other ids return false.
        if (10 == variableId) {
            setAssessment((BillingViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Turns one loan model into a list row: the constructor picks the tagged views out of the layout,
 * invalidateAll schedules a first pass, and executeBindings copies the model's strings into the
 * cover and four text views. Changes arrive two ways: setDetail swaps the whole model, and
 * onFieldChange reacts to a set on any of the four registered ObservableFields. Both only raise
 * dirty bits and call requestRebind, so the views change on the next executeBindings, not inside
 * those calls.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.detail.LoanItemViewModel;
import id.co.welretec.altenex.R;
import util.ViewAdapters;

/**
 * Binds a LoanItemViewModel into a library loan row (item_library_loan): the cover into imageView,
 * then title, period, fine and lateness as texts. Bit 1<<n matches slot n (0 cover, 1 title,
 * 2 period, 3 fine), 0x10 a new model, 0x20 a full rebind.
 */
public final class ItemLibraryLoanBinding extends ImageModelBaseBinding {

    public final TextView statusView;
    public final TextView periodView;
    public final TextView summaryView;
    public final TextView renewLimitView;
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public ItemLibraryLoanBinding(DataBindingComponent component, View view) {
        // Six entries: index 0 is the root row and 1 to 5 the cover and the four texts, as the
        // private constructor casts them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private ItemLibraryLoanBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        imageView.setTag(null);
        statusView = (TextView) bindings[2];
        // Clearing the tags that were only used to locate views leaves them without binding
        // markers.
        statusView.setTag(null);
        periodView = (TextView) bindings[3];
        periodView.setTag(null);
        summaryView = (TextView) bindings[4];
        summaryView.setTag(null);
        renewLimitView = (TextView) bindings[5];
        renewLimitView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the existing binding for
        // the view instead of making a new one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the fields are read, so a change that lands during this
            // pass sets a new bit and still counts as pending.
            dirtyFlags = 0L;
        }
        // Four slots only (0 to 3): the fields are re-read together whenever anything changed.
        LoanItemViewModel model = data;
        ObservableField<String> barcode = model != null ? model.barcode : null;
        ObservableField<String> status = model != null ? model.status : null;
        ObservableField<String> period = model != null ? model.period : null;
        ObservableField<String> summary = model != null ? model.summary : null;
        // Registering a field under its slot makes its set() call onFieldChange with that slot
        // number; a null field drops the slot's listener.
        updateRegistration(0, barcode);
        updateRegistration(1, status);
        updateRegistration(2, period);
        updateRegistration(3, summary);
        ViewAdapters.setImageUrl(imageView, barcode != null ? barcode.get() : null);
        BindingAdapters.setText(statusView, status != null ? status.get() : null);
        BindingAdapters.setText(periodView, period != null ? period.get() : null);
        BindingAdapters.setText(summaryView, summary != null ? summary.get() : null);
        BindingAdapters.setText(renewLimitView, model != null && model.renewLimit != null ? model.renewLimit.get() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only whole-value notifications (field id 0, which an ObservableField set sends)
            // count; for example a title set in slot 1 adds 0x2.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setDetail(LoanItemViewModel detail) {
        this.data = detail;
        synchronized (this) {
            // 0x10 records the model swap; executeBindings reads every field anyway, so the bit
            // keeps hasPendingBindings true until that pass runs.
            dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so generic setVariable calls leave the model unset and
        // setDetail is the only way to supply it.
        return false;
    }
}

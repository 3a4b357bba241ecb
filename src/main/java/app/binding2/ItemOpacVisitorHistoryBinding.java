/*
 * Shows one visit record as title, details and status texts, with a RecyclerView handed to
 * ListBinding. setCatalog watches the model in slot 3, and each executeBindings registers the
 * three text fields in slots 0 to 2 only when their view is due for an update. A set on one field
 * marks only its own bit, so only that text is rewritten on the next pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.detail.OpacVisitorHistoryViewModel;
import id.co.welretec.altenex.R;

/**
 * Binds an OpacVisitorHistoryViewModel into a visit row (item_opac_visitor_history). Bit 1<<n
 * matches slot n: 0x1 title, 0x2 details, 0x4 status, 0x8 catalog; 0x10 forces a full rebind.
 */
public final class ItemOpacVisitorHistoryBinding extends ListBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // The RecyclerView is found by its id, not by a binding tag, and lands at index 4; that is
        // why its tag is never cleared.
        viewIdsMap.put(R.id.rcv_students, 4);
    }

    public final TextView titleView;
    public final TextView detailsView;
    public final TextView statusView;
    public long dirtyFlags = -1L;

    public ItemOpacVisitorHistoryBinding(DataBindingComponent component, View view) {
        // Five entries: index 0 the root, 1 to 3 the texts, 4 the list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdsMap));
    }

    private ItemOpacVisitorHistoryBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        detailsView = (TextView) bindings[2];
        detailsView.setTag(null);
        statusView = (TextView) bindings[3];
        statusView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OpacVisitorHistoryViewModel model = catalog;
        ObservableField<String> title = model != null ? model.title : null;
        ObservableField<String> details = model != null ? model.details : null;
        ObservableField<String> status = model != null ? model.status : null;
        // 0x19 is title, catalog or full rebind, so a new catalog (0x8) refreshes and re-registers
        // all three fields.
        if ((flags & 0x19L) != 0L) {
            updateRegistration(0, title);
            BindingAdapters.setText(titleView, title != null ? title.get() : null);
        }
        // 0x1a is details, catalog or full rebind; a details set gives 0x2, which fails the title
        // and status masks.
        if ((flags & 0x1aL) != 0L) {
            updateRegistration(1, details);
            BindingAdapters.setText(detailsView, details != null ? details.get() : null);
        }
        // 0x1c is status, catalog or full rebind.
        if ((flags & 0x1cL) != 0L) {
            updateRegistration(2, status);
            BindingAdapters.setText(statusView, status != null ? status.get() : null);
        }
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the model's fields, slot 3 the model itself.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example a status set arrives as slot 2 and adds 0x4.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setCatalog(OpacVisitorHistoryViewModel catalog) {
        // Registered before storing, so a whole-model notification reaches onFieldChange as slot 3
        // and raises 0x8.
        updateRegistration(3, catalog);
        this.catalog = catalog;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so generic setVariable calls never set the catalog.
        return false;
    }
}

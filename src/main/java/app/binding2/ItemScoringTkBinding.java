/*
 * Shows a competence title over a RecyclerView of indicators that ListContainerBinding keeps.
 * setListModel watches the model in slot 0, and executeBindings registers its title in slot 1 and
 * copies the current text. Any set on either raises a dirty bit that schedules a pass, and each
 * pass rewrites the title whatever bits were set.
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
import id.co.welretec.altenex.R;
import scoring.ScoringItemViewModel;

/**
 * Binding of item_scoring_tk: a competence's title above the list of its indicators. Slot 0 is the
 * model and slot 1 its title. Dirty bits: 1 model, 2 title, 4 full rebind.
 */
public final class ItemScoringTkBinding extends ListContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indicator list is found by id at index 2, so its tag, unlike the title's, is not
        // cleared.
        sViewsWithIds.put(R.id.rcv_indicator, 2);
    }

    public final TextView titleView;
    public long mDirtyFlags = -1L;

    public ItemScoringTkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemScoringTkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout and the list go to the superclass; only the title view is kept here.
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListModel(ScoringItemViewModel listModel) {
        updateRegistration(0, listModel);
        this.mListModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 gives 1 and every other slot gives 2; for example a title set arrives as slot
            // 1 and adds 2.
            mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ScoringItemViewModel model = this.mListModel;
        // With no model or no title, null is passed to setText.
        ObservableField<String> title = model != null ? model.getTitle() : null;
        updateRegistration(1, title);
        BindingAdapters.setText(this.titleView, title != null ? title.get() : null);
    }
}

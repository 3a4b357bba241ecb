/*
 * Fills five texts of a counseling row from a CounselingClassViewModel: the inherited first,
 * second and third texts, plus time and status. setData registers the model in slot 0. Each pass
 * of executeBindings registers the model's five fields in slots 1 to 5 through setText, so a
 * change to any of them, or a new model, reaches onFieldChange and schedules a new pass. The
 * action image is mapped but never written.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import app.counseling.adapter.CounselingClassViewModel;
import id.co.welretec.altenex.R;

/**
 * Binding of item_counseling_class: student, date, guidance status and detail, handling status of
 * one counseling record; the image is the row's action button.
 */
public class ItemCounselingClassBinding extends ImageTextsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_action is found by its id through this map and goes to slot 6, while the five texts,
        // whose tags the constructor clears, fill slots 1 to 5.
        sViewsWithIds.put(R.id.iv_action, 6);
    }

    public final TextView timeText;
    public final TextView statusText;
    public long mDirtyFlags = -1L;

    public ItemCounselingClassBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root LinearLayout at 0, five texts at 1 to 5 and the image at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemCounselingClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemCounselingClassBinding bind(View view) {
        return (ItemCounselingClassBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setData(CounselingClassViewModel data) {
        updateRegistration(0, data);
        this.data = data;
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
            mDirtyFlags = 1L;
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        CounselingClassViewModel model = this.data;
        // When data is null every field is null, so setText clears each view and drops its
        // registration.
        setText(1, this.firstText, model != null ? model.getTitle() : null);
        setText(2, this.secondText, model != null ? model.getSubtitle() : null);
        setText(3, this.thirdText, model != null ? model.getCounselorName() : null);
        setText(4, this.timeText, model != null ? model.getTime() : null);
        setText(5, this.statusText, model != null ? model.getStatus() : null);
    }

    /**
     * Registers the field in the given slot before reading it, so the slot follows the field last
     * shown. For example, if getStatus returns a new ObservableField, slot 5 moves to it and the
     * old field no longer triggers passes.
     */
    private void setText(int localFieldId, TextView view, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        view.setText(field != null ? field.get() : null);
    }
}

/*
 * Maps the order detail layout into the base class fields and keeps dirty-flag bookkeeping, but
 * binds no data: setViewModel does nothing and executeBindings only clears the flags.
 * onFieldChange marks bit 0x1 for a change on slot 0. invalidateAll sets bit 0x2 and requests a
 * rebind.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.library.ui.LibraryListViewModel;

import id.co.welretec.altenex.R;

public final class OrderDetailBindingImpl extends OrderDetailBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        OrderDetailBindingImpl.viewIdMap.put(R.id.img_catalog, 1);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_title, 2);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_title_order_date, 3);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_order_date, 4);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_title_return_date, 5);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_return_date, 6);
        OrderDetailBindingImpl.viewIdMap.put(R.id.lyt_comment, 7);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_comment, 8);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_order_note, 9);
        OrderDetailBindingImpl.viewIdMap.put(R.id.tv_return_note, 10);
    }

    public long mDirtyFlags;

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, OrderDetailBindingImpl.viewIdMap));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must track viewIdMap, not parameter order: bindings[1] is the image, bindings[7]
        // the comment layout, and the root at bindings[0] becomes lytRoot.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[7], (RelativeLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        // All bits are set until invalidateAll() below replaces the value with 0x2.
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, since invalidateAll leaves 0x2 set until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LibraryListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LibraryListViewModel viewModel, int variableId) {
        // Only id 0 marks bit 0x1 and returns true; any other id is reported as unhandled.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LibraryListViewModel vm) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this path.
        return false;
    }

}

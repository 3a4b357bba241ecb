/*
 * Binds the book detail layout. The static id map tells mapBindings which slot each view goes to,
 * the private constructor casts those slots into the base fields, and a dirty-flag word tracks
 * pending work. setViewModel registers the view model on slot 0 so that its changes reach
 * onFieldChange, which sets bit 0x1. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings only clears the flags and writes no view.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.co.welretec.altenex.R;

import payment.history.model.PaymentHistoryViewModel;

public final class BookDetailBindingImpl extends BookDetailBinding {

    /**
     * Maps layout ids to bindings slots, with slot 0 the root. tv_title takes slot 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        BookDetailBindingImpl.viewIdMap.put(R.id.app_bar, 1);
        BookDetailBindingImpl.viewIdMap.put(R.id.lyt_collapsing, 2);
        BookDetailBindingImpl.viewIdMap.put(R.id.img_book, 3);
        BookDetailBindingImpl.viewIdMap.put(R.id.toolbar, 4);
        BookDetailBindingImpl.viewIdMap.put(R.id.tv_title, 5);
        BookDetailBindingImpl.viewIdMap.put(R.id.tv_author, 6);
        BookDetailBindingImpl.viewIdMap.put(R.id.tv_publisher, 7);
        BookDetailBindingImpl.viewIdMap.put(R.id.tv_detail, 8);
        BookDetailBindingImpl.viewIdMap.put(R.id.rcv_book_file, 9);
    }

    public long mDirtyFlags;

    public BookDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root at 0 plus the nine ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, BookDetailBindingImpl.viewIdMap));
    }

    private BookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example bindings[5] is passed last as
        // tvTitle and bindings[9] is the RecyclerView, so each cast must follow viewIdMap.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (ImageView) bindings[3], (CollapsingToolbarLayout) bindings[2], (RecyclerView) bindings[9], (Toolbar) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
        // All bits are set until invalidateAll() below replaces the value with 0x2.
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from the view.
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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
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
                return onChangeViewModel((PaymentHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PaymentHistoryViewModel viewModel, int variableId) {
        // Only id 0 marks bit 0x1 and reports the change as handled; any other id returns false
        // and leaves the flags alone.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentHistoryViewModel viewModel) {
        // Registering before storing swaps the slot 0 listener from any earlier view model to this
        // one; no dirty bit is set and no rebind is requested here.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
    }

    @Override
    public void rebind() {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can be set only through setViewModel.
        return false;
    }
}

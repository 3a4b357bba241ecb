/*
 * Shows the popup page's progress bar while its PopupViewModel's loading field is true. setItem or
 * setVariable stores the item in slot 0, each pass registers the loading field in slot 1, and
 * onFieldChange maps either slot's change to its dirty bit so another pass follows. The image,
 * text and web views are only handed to the base, and nothing here binds them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.state.PopupViewModel;
import id.co.welretec.altenex.R;

/**
 * Binds a popup page's PopupViewModel: the progress bar shows while item.loading is true. Dirty
 * bits: 0x1 item, 0x2 loading, 0x4 full rebind.
 */
public final class HomePopupFragmentBinding extends PopupContentBinding {

    /**
     * Maps the image, text and web view ids to slots 2 to 4; slot 0 is the root and slot 1 the
     * progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_content, 2);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public final ProgressBar progressBar;
    public long mDirtyFlags = -1L;

    public HomePopupFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomePopupFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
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
    public void setItem(PopupViewModel item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under id 213, the id setVariable accepts.
        notifyPropertyChanged(213);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (213 == variableId) {
            setItem((PopupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item, slot 1 its loading field; only a whole-object change counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Example: the loading field changing in slot 1 sets 1 << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 is every bit, so any pending change sets the bar again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> loading = mItem != null ? mItem.getLoading() : null;
            // Keeps slot 1 on the current item's loading field, or clears it when there is no
            // item.
            updateRegistration(1, loading);
            // A missing item, field or value unboxes to false, which hides the bar.
            boolean isLoading = safeUnbox(loading != null ? loading.get() : null);
            this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}

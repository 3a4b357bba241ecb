/*
 * Keeps the document screen's progress bar in step with the DownloadViewModel's isLoading field.
 * setViewModel registers the model in slot 1, each pass registers isLoading in slot 0, and
 * onFieldChange turns either slot's change into its dirty bit so another pass follows. The model
 * can only be set through setViewModel, since setVariable accepts no id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import downloadmodel.DownloadViewModel;
import id.co.welretec.altenex.R;

/**
 * Shows the progress bar while viewModel.isLoading is true. Dirty bits: 0x1 isLoading, 0x2 the
 * view model, 0x4 a full rebind.
 */
public final class DownloadDocActivityBinding extends DownloadDocBinding {

    /**
     * Five views found by id fill slots 2 to 6; slot 0 is the root coordinator layout and slot 1
     * the progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.download_button, 6);
    }

    public long mDirtyFlags = -1L;

    public DownloadDocActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DownloadDocActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the listener slot count: the view model and its isLoading field.
        super(bindingComponent, root, 2, (CoordinatorLayout) bindings[0], (Toolbar) bindings[2], (ProgressBar) bindings[1],
                (WebView) bindings[3], (ImageView) bindings[4], (Button) bindings[5], (Button) bindings[6]);
        coordinatorLayout.setTag(null);
        progressBar.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the 0x7 mask, so the first pass sets the bar.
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
    public void setViewModel(DownloadViewModel viewModel) {
        // Slot 1 watches the model object itself; a change on it sets 0x2.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so setting the view model by variable id always fails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 (isLoading) maps to 0x1 and slot 1 (the view model) to 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        // 0x7 covers all three bits. Example: isLoading set to true gives 0x1, the mask matches
        // and the bar becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> loading = viewModel != null ? viewModel.isLoading : null;
            // Keeps slot 0 on the current model's isLoading, or clears it when there is no model.
            updateRegistration(0, loading);
            boolean show = safeUnbox(loading != null ? loading.get() : null);
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}

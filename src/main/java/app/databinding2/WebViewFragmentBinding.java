/*
 * Exposes the WebView and ProgressBar of a fragment layout through AbstractWebViewBinding,
 * resolving both by id from viewIds, with the ConstraintLayout root in slot 0. The only state is
 * mDirtyFlags: invalidateAll sets bit 1 and schedules a pass, and that pass resets it to zero. As
 * a result, hasPendingBindings reports true from construction until the first scheduled pass has
 * run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

/**
 * Nothing is bound here: onFieldChange ignores every change and executeBindings only clears the flags.
 */
public final class WebViewFragmentBinding extends AbstractWebViewBinding {

    /**
     * Slots 1 and 2 come from these ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wv, 1);
        viewIds.put(R.id.progress, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private WebViewFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(
            bindingComponent,
            root,
            (ProgressBar) bindings[2],
                (WebView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass reserves zero local observable ids, and this class registers none.
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the dirty state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false.
        return false;
    }
}

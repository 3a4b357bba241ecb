/*
 * Keeps the usual dirty-flag cycle with no variables at all: invalidateAll sets one bit and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports whether that pass is
 * still due.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import id.co.welretec.altenex.R;

/**
 * Binding of dialog_web: a title above a web view. Nothing in it is bound to data, so a pass only
 * clears the pending bit.
 */
public class DialogWebBinding extends WebTextBaseBinding {

    /**
     * Maps the title and web view ids to slots 1 and 2 of the mapped array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.wv, 2);
    }

    public final WebView webView;

    public long mDirtyFlags = -1L;

    public DialogWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The web view goes to the base and is also kept here, both from slot 2.
        super(bindingComponent, root, (TextView) bindings[1], (WebView) bindings[2]);
        this.webView = (WebView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single pending bit, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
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
        // No observables are registered, so no field change is claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

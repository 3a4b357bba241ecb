/*
 * Binds an assessment row layout that has no variables. The constructor maps the views, clears the
 * root layout's binding tag and marks itself dirty. setVariable refuses every id and
 * executeBindings only resets the flag, so a rebind changes no view.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

/**
 * Binding of an assessment row (item_assessment_achevment). Its layout binds no variable.
 */
public class ItemAssessmentAchevmentBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public ItemAssessmentAchevmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a one-slot array, and slot 0 holds the root
        // LinearLayout that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAssessmentAchevmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding is what lets bind(view) and DataBindingUtil return
        // this same binding for the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemAssessmentAchevmentBinding bind(View view) {
        return (ItemAssessmentAchevmentBinding) DataBindingUtil.bind(view);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

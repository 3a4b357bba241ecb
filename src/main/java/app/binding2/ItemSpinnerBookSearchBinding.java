package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;

/**
 * The binding of item_spinner_book_search (a book-search spinner entry): no bound variable, its text is set by the code that inflates it.
 */
public final class ItemSpinnerBookSearchBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    public ItemSpinnerBookSearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 1, null, null);
        textView = (android.widget.TextView) bindings[0];
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the one-text item bindings (ItemTextBinding3, MessageBinding): the text view they bind.
 * They bind no variable.
 */
public abstract class BaseTextItemBinding extends ViewDataBinding {
    public final View textView;

    public BaseTextItemBinding(Object bindingComponent, View root, int localFieldCount, View textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

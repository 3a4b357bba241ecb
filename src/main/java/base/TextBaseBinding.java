package base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the single text row binding (item_account_tester): the model and its text take the two
 * observed slots.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    public TextBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 2);
    }
}

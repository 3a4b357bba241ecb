package base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the one-text binding (TextBinding). Two observable slots: the model and its text.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public TextBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 2);
    }
}

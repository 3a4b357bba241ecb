package adapters;

import android.widget.TextView;

/**
 * Binding adapters the generated bindings call for text attributes.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows text, or clears the view for null. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}

package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_spinner_book_search (a book-search spinner entry): no bound variable, its text is set by the code that inflates it.
 */
public class ItemSpinnerBookSearchBinding extends PlainItemBinding {

    public ItemSpinnerBookSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

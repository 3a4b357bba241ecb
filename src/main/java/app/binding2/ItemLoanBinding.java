package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of item_loan (a loan row): no bound variable, its text is set by the code that inflates it.
 */
public class ItemLoanBinding extends PlainItemBinding {

    public ItemLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_photo_small: a small photo. No view is bound to data.
 */
public class ItemPhotoSmallBinding extends PlainItemBinding {

    public ItemPhotoSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

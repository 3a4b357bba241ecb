/*
 * Abstract binding base that holds three ImageViews and a ContactItem item, with two listener
 * slots; subclasses implement setItem. The constructor stores the icons in the order they are
 * passed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import contact.ContactItem;

public abstract class ThreeIconBinding extends ViewDataBinding {

    public ThreeIconBinding(Object bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(bindingComponent, root, 2);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    public static final int DEFAULT_ID = 0;
    public abstract void setItem(ContactItem item);

    public ContactItem item;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

}

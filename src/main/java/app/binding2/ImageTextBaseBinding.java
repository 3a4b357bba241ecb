package app.binding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the student menu item bindings (item_menu_student, item_menu_student_card).
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {


    public ImageTextBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 3);
    }
}

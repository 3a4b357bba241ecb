/*
 * Base binding with three local listener slots and no views or variables of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public ListItemBaseBinding(View root, Object attach) {
        super(attach, root, 3);
    }
}

/*
 * Abstract base for a single-label item binding: it keeps the label TextView and the
 * AcademicItemViewModel, and subclasses implement setModel with two observable slots.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import academic.subject.ui.AcademicItemViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final TextView labelView;
    public AcademicItemViewModel model;
    public ItemTextBinding(Object _bindingComponent, View _root
            , TextView label) {
        super(_bindingComponent, _root, 2);
        this.labelView = label;
    }

    public abstract void setModel(AcademicItemViewModel item);

}

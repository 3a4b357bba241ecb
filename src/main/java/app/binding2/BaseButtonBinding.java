/*
 * Abstract data binding holding a MaterialButton and a StudyMaterialItemViewModel; subclasses
 * implement setViewModel to attach the model.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import studymaterial.StudyMaterialItemViewModel;

public abstract class BaseButtonBinding extends ViewDataBinding {

    public static final int SENTINEL = 0;
    public final MaterialButton actionButton;
    public StudyMaterialItemViewModel viewModel;

    public BaseButtonBinding(Object obj, View view, MaterialButton materialbutton) {

        // The third argument tells ViewDataBinding how many observable slots it keeps for subclass
        // registrations, here five.
        super(obj, view, 5);
        actionButton = materialbutton;
    }

    public abstract void setViewModel(StudyMaterialItemViewModel studymateriallistitemviewmodel);
}

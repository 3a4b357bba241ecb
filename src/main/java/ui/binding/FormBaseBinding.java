/*
 * Holds the views of a picker form: a header with a close image, three spinners, two error texts,
 * a layout title and a submit button. It also holds the OptionViewModel passed to setSettings().
 * Subclasses receive the views through the constructor and decide how the model drives them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.feature.picker.OptionViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * Starts null. FormBinding.setSettings() stores the settings here before scheduling a rebind,
     * and executeBindings() reads it from here.
     */
    public OptionViewModel model;
    public final MaterialButton submitButton;
    public final ImageView closeImage;
    public final RelativeLayout headerLayout;
    public final AppCompatSpinner academicSpinner;
    public final AppCompatSpinner layoutSpinner;
    public final AppCompatSpinner optionsSpinner;
    public final TextView errorAspectText;
    public final TextView errorSemesterText;
    public final TextView layoutTitleText;

    public FormBaseBinding(Object _bindingComponent, View _root, MaterialButton submitButton, ImageView closeImage, RelativeLayout headerLayout, AppCompatSpinner academicSpinner, AppCompatSpinner layoutSpinner, AppCompatSpinner optionsSpinner, TextView errorAspectText, TextView errorSemesterText, TextView layoutTitleText) {
        // 3 equals the localFieldIds 0 to 2 that FormBinding.onFieldChange() accepts: the settings and its two
        // loading fields.
        super(_bindingComponent, _root, 3);

        this.submitButton = submitButton;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.academicSpinner = academicSpinner;
        this.layoutSpinner = layoutSpinner;
        this.optionsSpinner = optionsSpinner;
        this.errorAspectText = errorAspectText;
        this.errorSemesterText = errorSemesterText;
        this.layoutTitleText = layoutTitleText;
    }

    /**
     * FormBinding implements this by registering the settings in slot 0, storing them in model and
     * scheduling a rebind.
     */
    public abstract void setSettings(OptionViewModel settings);

}

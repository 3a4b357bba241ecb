/*
 * Declares the fields of a dialog binding: a submit button, a close image, a header, three
 * spinners, two text views and an OptionViewModel. Subclasses pass the views through the
 * constructor and implement setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.feature.picker.OptionViewModel;

public abstract class SpinnerDialogBinding extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final ImageView closeImage;

    public final RelativeLayout headerLayout;

    public final AppCompatSpinner spinnerCalendar;

    public final AppCompatSpinner spinnerLayout;

    public final AppCompatSpinner spinnerOptions;

    public OptionViewModel viewModel;

    /**
     * Views are taken positionally, so a subclass that swaps two same-typed arguments, such as two
     * spinners, compiles but binds the wrong view.
     */
    public SpinnerDialogBinding(Object bindingComponent, View root, MaterialButton submitButton, ImageView closeImage, RelativeLayout headerLayout, AppCompatSpinner spinnerCalendar, AppCompatSpinner spinnerLayout, AppCompatSpinner spinnerOptions, TextView titleView, TextView labelView) {
        // Three local observable slots; SpinnerLayoutBinding uses all of them, for the view model,
        // isEmpty and toastMessage.
        super(bindingComponent, root, 3);
        this.submitButton = submitButton;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.spinnerCalendar = spinnerCalendar;
        this.spinnerLayout = spinnerLayout;
        this.spinnerOptions = spinnerOptions;
        this.titleView = titleView;
        this.labelView = labelView;
    }

    public final TextView titleView;

    public final TextView labelView;

    public abstract void setViewModel(OptionViewModel ViewModel);

}

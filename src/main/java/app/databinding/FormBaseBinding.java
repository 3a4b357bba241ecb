/*
 * Declares the views of a form layout and the view model that fills them: a text input, three
 * images, five layouts, two spinners, a switch, a text clock and four text views. All the view
 * references are final and set once in the constructor. Subclasses implement setForm to register
 * the view model and decide which of these views it refreshes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import absence.CreateAbsenceViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * Not final. It stays null until a value is assigned, so code that reads it has to allow for
     * null.
     */
    public CreateAbsenceViewModel mForm;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText input;
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.RelativeLayout layoutFirst;
    @NonNull
    public final android.widget.RelativeLayout layoutSecond;
    @NonNull
    public final android.widget.RelativeLayout layoutThird;
    @NonNull
    public final android.widget.RelativeLayout layoutFourth;
    @NonNull
    public final android.widget.RelativeLayout layoutFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerSecond;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchEnabled;
    @NonNull
    public final android.widget.TextClock clock;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;

    public FormBaseBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText input, android.widget.ImageView imageFirst, android.widget.ImageView imageSecond, android.widget.ImageView imageThird, android.widget.RelativeLayout layoutFirst, android.widget.RelativeLayout layoutSecond, android.widget.RelativeLayout layoutThird, android.widget.RelativeLayout layoutFourth, android.widget.RelativeLayout layoutFifth, androidx.appcompat.widget.AppCompatSpinner spinnerFirst, androidx.appcompat.widget.AppCompatSpinner spinnerSecond, androidx.appcompat.widget.SwitchCompat switchEnabled, android.widget.TextClock clock, android.widget.TextView textFirst, android.widget.TextView textSecond, android.widget.TextView textThird, android.widget.TextView textFourth) {
        // Reserves four observed slots, 0 to 3, for a subclass to register the view model and any
        // observable fields it reads. The views come from the array built by mapBindings, in the
        // order of this parameter list.
        super(bindingComponent, root, 4);
        this.input = input;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.switchEnabled = switchEnabled;
        this.clock = clock;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Abstract, so each concrete form binding chooses how the model is observed and what a change
     * marks dirty. A null argument is allowed by the annotation.
     */
    public abstract void setForm(@Nullable CreateAbsenceViewModel form);
}

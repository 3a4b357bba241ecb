/*
 * Declares the overtime entry form's views and its bindable OvertimeViewModel: date, start-time,
 * end-time and note inputs, a type spinner, an upload row, a save button, toolbar and labels. The
 * eleven final views arrive through the constructor. tvNote is left for the subclass to assign
 * afterwards, so it stays null until that subclass's constructor sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.overtime.listeners.OvertimeViewModel;

public abstract class OvertimeFormBaseBinding extends ViewDataBinding
{
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputEditText overtimeDateInput;
    @NonNull
    public final TextInputEditText endTimeInput;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final TextInputEditText startTimeInput;
    @NonNull
    public final RelativeLayout lytSpinner;
    @NonNull
    public final RelativeLayout lytUploadFile;
    @NonNull
    public final AppCompatSpinner spnOvertimeType;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAttachFile;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public OvertimeViewModel viewModel;

    /**
     * Not final and not a constructor parameter, so a subclass must set it; OvertimeFormBinding
     * does so from slot 18.
     */
    public TextView tvNote;

    /**
     * Parameters are not in on-screen order (end time comes before note and start time), so a
     * subclass must pass each view to the matching position.
     */
    public OvertimeFormBaseBinding(Object bindingComponent, View root, MaterialButton saveButton, TextInputEditText overtimeDateInput, TextInputEditText endTimeInput, TextInputEditText noteInput, TextInputEditText startTimeInput, RelativeLayout lytSpinner, RelativeLayout lytUploadFile, AppCompatSpinner spnOvertimeType, Toolbar toolbar, TextView tvAttachFile, TextView tvTitle)
    {
        // Two local observable slots: one for the view model itself and one for its loading field.
        super(bindingComponent, root, 2);
        this.saveButton = saveButton;
        this.overtimeDateInput = overtimeDateInput;
        this.endTimeInput = endTimeInput;
        this.noteInput = noteInput;
        this.startTimeInput = startTimeInput;
        this.lytSpinner = lytSpinner;
        this.lytUploadFile = lytUploadFile;
        this.spnOvertimeType = spnOvertimeType;
        this.toolbar = toolbar;
        this.tvAttachFile = tvAttachFile;
        this.tvTitle = tvTitle;

    }

    public abstract void setViewModel(@Nullable OvertimeViewModel viewModel);
}

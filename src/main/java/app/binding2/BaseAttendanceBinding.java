package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.absence.adapter.StudentNameViewModel;

/**
 * Base of a student's row in class attendance: photo, status chips and the student model. The 2
 * passed to super covers the model and its name field.
 */
public abstract class BaseAttendanceBinding extends ViewDataBinding {

    public final Chip statusAbsent;
    public final ChipGroup chipGroup;
    public final Chip statusPermit;
    public final Chip statusPresent;
    public final Chip statusSick;
    public final ImageView imgStudent;

    public StudentNameViewModel model;

    public BaseAttendanceBinding(Object bindingComponent, View root, Chip statusAbsent, ChipGroup chipGroup,
            Chip statusPermit, Chip statusPresent, Chip statusSick, ImageView imgStudent) {
        super(bindingComponent, root, 2);
        this.statusAbsent = statusAbsent;
        this.chipGroup = chipGroup;
        this.statusPermit = statusPermit;
        this.statusPresent = statusPresent;
        this.statusSick = statusSick;
        this.imgStudent = imgStudent;
    }

    public abstract void setModel(StudentNameViewModel model);
}

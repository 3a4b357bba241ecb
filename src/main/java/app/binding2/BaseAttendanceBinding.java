package app.binding2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.absence.adapter.StudentNameViewModel;

/**
 * Base of a student's attendance row (item_absence_student): photo, present switch, status chips and the
 * StudentNameViewModel.
 */
public abstract class BaseAttendanceBinding extends ViewDataBinding {
    public final Chip cpAlfa;
    public final ChipGroup cpGoup;
    public final Chip cpPermit;
    public final Chip cpPresent;
    public final Chip cpSick;
    public final ImageView imgStudent;
    public final CompoundButton statusSwitch;
    public StudentNameViewModel model;

    public BaseAttendanceBinding(Object bindingComponent, View root, Chip cpAlfa, ChipGroup cpGoup, Chip cpPermit, Chip cpPresent, Chip cpSick, ImageView imgStudent) {
        // Two listener slots: the name field and the model.
        super(bindingComponent, root, 2);
        this.cpAlfa = cpAlfa;
        this.cpGoup = cpGoup;
        this.cpPermit = cpPermit;
        this.cpPresent = cpPresent;
        this.cpSick = cpSick;
        this.imgStudent = imgStudent;
        // The row's own present switch, which the binding's expressions don't use.
        this.statusSwitch = root.findViewById(id.co.welretec.altenex.R.id.status_switch);
    }

    public abstract void setModel(StudentNameViewModel model);

    public static BaseAttendanceBinding bind(View view) {
        return (BaseAttendanceBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

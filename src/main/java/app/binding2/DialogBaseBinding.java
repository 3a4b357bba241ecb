package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import classes.DialogModel;

/**
 * Base of the class selection dialog binding (DialogFormBinding): its academic-year, class and
 * subject spinners with their empty texts, the rows holding them, and the confirm and close views.
 * Seven observable slots: the model's six fields and the model.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public DialogModel model;
    public final MaterialButton okButton;
    public final ImageView closeImage;
    public final RelativeLayout headerLayout;
    public final RelativeLayout academicLayout;
    public final RelativeLayout classLayout;
    public final RelativeLayout rootLayout;
    public final AppCompatSpinner spnAcademic;
    public final AppCompatSpinner spnClassroom;
    public final AppCompatSpinner spnSubject;
    public final TextView tvAcademic;
    public final TextView tvClassroom;
    public final TextView tvSubject;
    public final TextView titleText;

    public DialogBaseBinding(Object bindingComponent, View root, MaterialButton okButton,
            ImageView closeImage, RelativeLayout headerLayout, RelativeLayout academicLayout,
            RelativeLayout classLayout, RelativeLayout rootLayout, AppCompatSpinner spnAcademic,
            AppCompatSpinner spnClassroom, AppCompatSpinner spnSubject, TextView tvAcademic,
            TextView tvClassroom, TextView tvSubject, TextView titleText) {
        super(bindingComponent, root, 7);
        this.okButton = okButton;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.academicLayout = academicLayout;
        this.classLayout = classLayout;
        this.rootLayout = rootLayout;
        this.spnAcademic = spnAcademic;
        this.spnClassroom = spnClassroom;
        this.spnSubject = spnSubject;
        this.tvAcademic = tvAcademic;
        this.tvClassroom = tvClassroom;
        this.tvSubject = tvSubject;
        this.titleText = titleText;
    }

    public abstract void setModel(DialogModel model);
}

/*
 * Exposes each view of the class dialog as a final field and holds the DialogModel a subclass
 * binds. The constructor only stores the views it is given, and setModel is left to the concrete
 * binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import classes.DialogModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the class dialog binding (dialog_class): the academic, class and subject spinners with
 * their texts, the header and the dialog's model.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    /**
     * Public and not final, so it can be read or replaced directly; nothing in this class
     * schedules a rebind when it is.
     */
    public DialogModel model;
    public final MaterialButton btnOke;
    public final ImageView imgClose;
    public final RelativeLayout lytHeader;
    public final RelativeLayout lytSpnAcademic;
    public final RelativeLayout lytSpnKelas;
    public final RelativeLayout rootLayout;
    public final AppCompatSpinner spnAcademic;
    public final AppCompatSpinner spnClassroom;
    public final AppCompatSpinner spnSubject;
    public final TextView tvAcademic;
    public final TextView tvClassroom;
    public final TextView tvSubject;
    public final TextView tvTitle;

    /**
     * Views are assigned one-to-one in the order the concrete binding passes them; swapping two
     * arguments of the same type would still compile.
     */
    public DialogBaseBinding(Object bindingComponent, View root, MaterialButton btnOke, ImageView imgClose,
            RelativeLayout lytHeader, RelativeLayout lytSpnAcademic, RelativeLayout lytSpnKelas,
            RelativeLayout rootLayout, AppCompatSpinner spnAcademic, AppCompatSpinner spnClassroom,
            AppCompatSpinner spnSubject, TextView tvAcademic, TextView tvClassroom, TextView tvSubject,
            TextView tvTitle) {
        // Reserves seven observable listener slots for the subclass's registrations.
        super(bindingComponent, root, 7);
        this.btnOke = btnOke;
        this.imgClose = imgClose;
        this.lytHeader = lytHeader;
        this.lytSpnAcademic = lytSpnAcademic;
        this.lytSpnKelas = lytSpnKelas;
        this.rootLayout = rootLayout;
        this.spnAcademic = spnAcademic;
        this.spnClassroom = spnClassroom;
        this.spnSubject = spnSubject;
        this.tvAcademic = tvAcademic;
        this.tvClassroom = tvClassroom;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
    }

    /**
     * Concrete bindings decide how the model reaches the views; this base does not store it.
     */
    public abstract void setModel(DialogModel model);
}

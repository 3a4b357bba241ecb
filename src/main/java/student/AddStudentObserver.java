/*
 * Updates the add-student screen from two kinds of observed values, chosen by the type given at
 * construction. With type 0 a found student fills the name, code, class and photo views, sets the
 * view model's isEnabled to false and wires the registration layout's click and long-click
 * actions; a null value sets isEnabled back to true instead. Any other type casts the value to a
 * String and shows it in an error snackbar on the coordinator layout.
 */
package student;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.databinding2.RegistrationBinding;
import app.model.item.Student;
import app.ui.util.AppUtils;

import id.co.welretec.altenex.R;
import id.co.welretec.students.add.AddStudentActivity;

/**
 * Observer for AddStudentActivity: type 0 receives the selected student,
 * any other type receives a message to show.
 */
public final class AddStudentObserver implements Observer<Object> {
    public final int type;
    public final AddStudentActivity activity;

    public AddStudentObserver(AddStudentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0: {
                AddStudentActivity activity = this.activity;
                // The cast means a type-0 observer must be attached only to a source of Student
                // values; any other value type throws ClassCastException.
                Student student = (Student) o;
                if (student != null) {
                    activity.viewModel.isEnabled.setValue(Boolean.FALSE);
                    activity.binding.nameText.setText(student.getName());
                    activity.binding.codeText.setText(student.getCode());
                    activity.binding.classText.setText(student.className);
                    String photo = student.photo;
                    // A missing or empty photo path falls back to the bundled placeholder drawable
                    // instead of a URL load.
                    if (photo == null || photo.length() == 0) {
                        ImageView view = activity.binding.logo;
                        AppUtils.loadImageResource(view, R.drawable.ic_image_oval_placeholder, 2);
                    } else {
                        ImageView view = activity.binding.logo;
                        AppUtils.loadImageUrl(view, student.photo, 2);
                    }
                    // Listeners are reattached on each non-null update so they capture the latest
                    // student: a tap opens the OTP screen, a long press registers directly.
                    activity.binding.searchLayout.setOnClickListener(new StudentClickListener(activity, 1));
                    activity.binding.registrationLayout.setOnClickListener(
                            new StudentOtpClickListener(activity, student, activity));
                    activity.binding.registrationLayout.setOnLongClickListener(
                            new StudentLongClickListener(activity, student));
                } else {
                    // With no student only the flag changes; previously shown fields and listeners
                    // are left as they were.
                    activity.viewModel.isEnabled.setValue(Boolean.TRUE);
                }
                return;
            }
            default: {
                AddStudentActivity activity = this.activity;
                String message = (String) o;
                RegistrationBinding binding = activity.binding;
                AppUtils.showErrorSnackbarNoAnchor(binding.coordinator, message);
                return;
            }
        }
    }
}

/*
 * Click handler that starts the OTP screen with the stored student attached, launching it for a
 * result from the host activity under request code 112.
 */
package student;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.model.item.Student;

import id.co.brimeza.otp.OtpActivity;
import id.co.welretec.students.add.AddStudentActivity;

/** Opens the OTP screen for the given student. */
public final class StudentOtpClickListener implements View.OnClickListener {
    public final AddStudentActivity activity;
    public final Student student;
    public final AddStudentActivity host;

    @Override
    public final void onClick(View view) {
        AddStudentActivity activity = this.activity;
        Student student = this.student;
        ComponentActivity host = this.host;
        Intent intent = new Intent(activity, OtpActivity.class);
        // Putting the student in as an extra requires Student to be a Parcelable or Serializable
        // type accepted by an Intent.putExtra overload.
        intent.putExtra("key_data_student", student);
        intent.putExtra("key_from", 112);
        // The host gets the outcome in its activity-result callback under request code 112, the
        // same value placed in the key_from extra.
        host.startActivityForResult(intent, 112);
    }

    public StudentOtpClickListener(AddStudentActivity activity, Student student, AddStudentActivity host) {
        this.activity = activity;
        this.student = student;
        this.host = host;
    }
}

/*
 * Long-press handler that asks the add-student view model to register the stored student by its
 * id.
 */
package student;

import android.view.View;

import app.model.item.Student;

import id.co.welretec.students.add.AddStudentActivity;

/** Registers the given student on a long click. */
public final class StudentLongClickListener implements View.OnLongClickListener {
    public final AddStudentActivity activity;
    public final Student student;

    @Override
    public final boolean onLongClick(View view) {
        AddStudentActivity activity = this.activity;
        Student student = this.student;
        activity.viewModel.register(student.getId());
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // touch.
        return true;
    }

    public StudentLongClickListener(AddStudentActivity activity, Student student) {
        this.activity = activity;
        this.student = student;
    }
}

/*
 * Holds the views and model variable shared by student list bindings, leaving the model setter to
 * subclasses. The 3 passed to ViewDataBinding reserves three observable slots, and StudentsBinding
 * registers slots 0 to 2 within that count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import absence.view.AbsenceViewModel;

public abstract class StudentsBaseBinding extends ViewDataBinding {

    /**
     * Read by the subclass's binding pass. Assigning it directly skips the registration and dirty
     * bit that setStudentsModel performs.
     */
    public AbsenceViewModel studentsModel;

    public final RecyclerView rcvStudents;

    public final CoordinatorLayout coordinator;

    public final Toolbar toolbar;

    public final TextView tvDate;

    public final TextView tvShowQr;

    public final TextView tvTitleToolbar;

    public StudentsBaseBinding(Object bindingComponent, View root, RecyclerView rcvStudents,
            CoordinatorLayout coordinator, Toolbar toolbar, TextView tvDate, TextView tvShowQr,
            TextView tvTitleToolbar) {
        // The third argument is the number of observable slots a subclass may register.
        super(bindingComponent, root, 3);
        this.rcvStudents = rcvStudents;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvShowQr = tvShowQr;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    public abstract void setStudentsModel(AbsenceViewModel studentsModel);
}

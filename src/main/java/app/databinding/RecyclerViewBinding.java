package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import absence.AbsenceEmployeeViewModel;

/**
 * Views and view model of the employee's monthly absence list. The 3 passed to super matches the
 * slots 0 to 2 that EmployeeAbsenceBinding registers.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbsenceEmployeeViewModel viewModel;

    public RecyclerViewBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AbsenceEmployeeViewModel viewModel);
}

/*
 * Holds a RecyclerView and an AttendanceViewModel field for subclasses, which implement
 * setViewModel.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.AttendanceViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AttendanceViewModel viewModel;

    public RecyclerBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Allows a subclass to register two observables as local fields.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AttendanceViewModel ViewModel);

}

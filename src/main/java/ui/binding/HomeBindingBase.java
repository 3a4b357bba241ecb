/*
 * Holds a home layout's list, coordinator, toolbar and title views plus a bindable
 * ScheduleViewModel, for a subclass that passes the views to this constructor and implements
 * setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selronia.ui.ScheduleViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Marked bindable so a subclass can announce its replacement with notifyPropertyChanged.
   */
  @Bindable
  public ScheduleViewModel viewModel;

  public HomeBindingBase(Object _bindingComponent, View _root, RecyclerView list,
      CoordinatorLayout coordinator, Toolbar toolbar, TextView titleText) {
    // Reserves three observation slots for the subclass's updateRegistration calls.
    super(_bindingComponent, _root, 3);
    this.list = list;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);
}

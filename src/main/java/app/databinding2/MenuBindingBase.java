/*
 * Holds a form screen's views (three RecyclerViews and three RelativeLayouts) as public final
 * fields, together with the FormViewModel a subclass sets. setViewModel is abstract for that
 * subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.FormViewModel;

public abstract class MenuBindingBase extends ViewDataBinding {
  public final RelativeLayout layoutFormNull;

  public final RelativeLayout lytForm;

  public final RecyclerView rcvInputNew;

  public final RecyclerView rcvInputRead;

  public final RecyclerView rcvInputUpdate;

  public final RelativeLayout rcvLayBtn;

  /**
   * Non-final so the subclass's setViewModel can replace it.
   */
  public FormViewModel mViewModel;

  public MenuBindingBase(Object _bindingComponent, View _root,
      RelativeLayout layoutFormNull, RelativeLayout lytForm, RecyclerView rcvInputNew,
      RecyclerView rcvInputRead, RecyclerView rcvInputUpdate, RelativeLayout rcvLayBtn) {
    // Reserves 3 observable slots in ViewDataBinding for the subclass to register with
    // updateRegistration.
    super(_bindingComponent, _root, 3);
    this.layoutFormNull = layoutFormNull;
    this.lytForm = lytForm;
    this.rcvInputNew = rcvInputNew;
    this.rcvInputRead = rcvInputRead;
    this.rcvInputUpdate = rcvInputUpdate;
    this.rcvLayBtn = rcvLayBtn;
  }

  public abstract void setViewModel(FormViewModel viewModel);
}

/*
 * Abstract binding base that stores six views of the main activity layout and the MainViewModel
 * variable. The constructor passes 2 to ViewDataBinding as the number of observable local fields,
 * matching the slots 0 and 1 that MainActivityBinding2 registers.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MainBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  @NonNull
  public final android.widget.FrameLayout mainContainer;
  @NonNull
  public final android.widget.ImageView imgBadge;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvHint;
  /**
   * Set by the subclass's setViewModel and read at the start of each executeBindings pass; it may
   * be null.
   */
  public ui.student.MainViewModel ViewModel;

  public MainBindingBase(Object _bindingComponent, View _root,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNav,
      android.widget.ImageView imgBadge, android.widget.FrameLayout mainContainer,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvHint) {
    super(_bindingComponent, _root, 2);
    this.bottomNav = bottomNav;
    this.imgBadge = imgBadge;
    this.mainContainer = mainContainer;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }
  /**
   * MainActivityBinding2 implements this by registering the model in slot 0, storing it, setting
   * its dirty bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ui.student.MainViewModel ViewModel);

}

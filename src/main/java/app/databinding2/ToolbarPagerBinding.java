/*
 * Abstract binding base holding the toolbar-and-pager layout's views, the current StudentState
 * view model in mViewModel and two observed local fields; a subclass supplies setViewModel and the
 * binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import student.StudentState;

public abstract class ToolbarPagerBinding extends ViewDataBinding {
   public final ImageView backIcon;
   public final CoordinatorLayout coordinatorLayout;
   public final ImageView menuIcon;
   /**
    * Null until assigned.
    */
   public StudentState mViewModel;
   public final Toolbar toolbar;
   public final TextView titleText;
   public final ViewPager viewPager;

   public ToolbarPagerBinding(Object bindingComponent, View root, ImageView backIcon, ImageView menuIcon, CoordinatorLayout coordinatorLayout, Toolbar toolbar, TextView titleText, ViewPager viewPager) {
      // Reserves two local field ids, 0 and 1, for observables a subclass registers.
      super(bindingComponent, root, 2);
      this.backIcon = backIcon;
      this.menuIcon = menuIcon;
      this.coordinatorLayout = coordinatorLayout;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.viewPager = viewPager;
   }

   public abstract void setViewModel(StudentState viewModel);
}

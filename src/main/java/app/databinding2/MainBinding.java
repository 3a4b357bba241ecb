/*
 * Abstract base for the main screen binding: it holds the six views passed in by a subclass
 * constructor and the MainViewModel that setViewModel stores. The 2 passed to ViewDataBinding
 * reserves two observable slots, which MainActivityBinding uses for the view model and its
 * isVisible field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ui.student.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
   public final BottomNavigationView bottomNav;
   public final CoordinatorLayout coordinatorLayout;
   public final ImageView imgLogo;
   public final FrameLayout mainContainer;
   public final Toolbar toolbar;
   public final TextView tvTitle;
   /**
    * Written by setViewModel in the subclass and read at the start of each executeBindings pass;
    * it may be null.
    */
   public MainViewModel viewModel;

   public MainBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNav, ImageView imgLogo, FrameLayout mainContainer, CoordinatorLayout coordinatorLayout, Toolbar toolbar, TextView tvTitle) {
      super(_bindingComponent, _root, 2);
      this.bottomNav = bottomNav;
      this.imgLogo = imgLogo;
      this.mainContainer = mainContainer;
      this.coordinatorLayout = coordinatorLayout;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
   }

   public abstract void setViewModel(MainViewModel viewModel);
}

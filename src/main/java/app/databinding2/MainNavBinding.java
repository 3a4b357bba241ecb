/*
 * Holds final references to a bottom navigation view, coordinator, main container, nav icon,
 * toolbar and title, plus the MainViewModel mMainState that a subclass sets through setMainState.
 * The constructor reserves two local observable slots and stores each view.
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

public abstract class MainNavBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final CoordinatorLayout coordinator;
    public final FrameLayout mainContainer;
    public final ImageView navIcon;
    /**
     * Written by MainNavBindingImpl.setMainState and read in its executeBindings; null until set.
     */
    public MainViewModel mMainState;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public MainNavBinding(Object obj, View view, BottomNavigationView bottomNavigationView, ImageView imageView, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar2, TextView textView) {
        // Two slots: the implementation uses 0 for the view model and 1 for its isVisible field.
        super(obj, view, 2);
        this.bottomNav = bottomNavigationView;
        this.navIcon = imageView;
        this.mainContainer = frameLayout;
        this.coordinator = coordinatorLayout;
        this.toolbar = toolbar2;
        this.toolbarTitle = textView;
    }

    public abstract void setMainState(MainViewModel mainViewModel);
}

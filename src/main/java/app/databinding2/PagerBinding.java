/*
 * Holds a ViewPager2, its coordinator root, a toolbar and a title text, and declares setModel
 * taking a MenuViewModel. Unlike the other bindings here it keeps no model field, and its
 * constructor reserves a single observable slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.MenuViewModel;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public PagerBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, CoordinatorLayout coordinator, Toolbar toolbar, TextView title) {
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.title = title;
  }

  public abstract void setModel(@Nullable MenuViewModel model);
}

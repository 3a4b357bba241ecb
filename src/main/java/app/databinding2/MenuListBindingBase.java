/*
 * Holds a button, two RecyclerViews and a root container as public final fields. Its two
 * constructors differ in parameter order and in whether the root is a RelativeLayout or a
 * FrameLayout. Either way, the root is stored in a ViewGroup field.
 */
package app.databinding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class MenuListBindingBase extends ViewDataBinding {
  public final MaterialButton button1;

  public final RecyclerView rcvMenuSave;

  public final RecyclerView rcvMenuSubmit;

  /**
   * Typed as ViewGroup so it can hold the root from either constructor.
   */
  public final ViewGroup rootLayout;

  public MenuListBindingBase(Object _bindingComponent, View _root,
      MaterialButton button1, RecyclerView rcvMenuSave, RecyclerView rcvMenuSubmit,
      RelativeLayout rootLayout) {
    // Both constructors reserve 6 observable slots in ViewDataBinding.
    super(_bindingComponent, _root, 6);
    this.button1 = button1;
    this.rcvMenuSave = rcvMenuSave;
    this.rcvMenuSubmit = rcvMenuSubmit;
    this.rootLayout = rootLayout;
  }

  /**
   * Java tells the overloads apart by the FrameLayout root type in the second position. Passing
   * views in the other constructor's order would not compile.
   */
  public MenuListBindingBase(Object _bindingComponent, View _root,
      MaterialButton button1, FrameLayout rootLayout, RecyclerView rcvMenuSave,
      RecyclerView rcvMenuSubmit) {
    super(_bindingComponent, _root, 6);
    this.button1 = button1;
    this.rootLayout = rootLayout;
    this.rcvMenuSave = rcvMenuSave;
    this.rcvMenuSubmit = rcvMenuSubmit;
  }
}

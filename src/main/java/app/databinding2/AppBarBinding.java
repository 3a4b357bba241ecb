/*
 * Holds a frame container, a toolbar and a title text, plus a bindable SheetViewModel, and leaves
 * setModel to the concrete subclass. The constructor reserves two observable slots, which the
 * subclass fills with the model and its action flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.sheet.SheetViewModel;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @Bindable
  public SheetViewModel mModel;

  public AppBarBinding(Object _bindingComponent, View _root,
      FrameLayout container, Toolbar toolbar, TextView title) {
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.toolbar = toolbar;
    this.title = title;
  }

  public abstract void setModel(@Nullable SheetViewModel model);
}

/*
 * Holds an icon, a title and a description view plus a bindable SheetViewModel, and leaves
 * setModel to a subclass. The constructor reserves three observable slots, which the subclass uses
 * for the model and for its progress and loading flags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.sheet.SheetViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descText;

  @Bindable
  public SheetViewModel mModel;

  public ItemHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView descText) {
    super(_bindingComponent, _root, 3);
    this.icon = icon;
    this.titleText = titleText;
    this.descText = descText;
  }

  public abstract void setModel(@Nullable SheetViewModel model);
}

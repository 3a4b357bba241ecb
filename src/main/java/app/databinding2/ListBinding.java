/*
 * Holds an icon, two relative layouts, a recycler list and three text views together with a
 * bindable AdministrationViewModel. The constructor only stores the views it is given and reserves
 * two observable slots. setModel is left to a subclass, which decides how the model drives these
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.administration.AdministrationViewModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public AdministrationViewModel mModel;

  public ListBinding(Object _bindingComponent, View _root, ImageView icon,
      RelativeLayout itemLayout, RecyclerView recyclerView, RelativeLayout emptyLayout,
      TextView nameText, TextView codeText, TextView statusText) {
    super(_bindingComponent, _root, 2);
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.statusText = statusText;
  }

  public abstract void setModel(@Nullable AdministrationViewModel model);
}

/*
 * Holds six image views, five recycler lists and a title text together with a bindable
 * MenuViewModel, and declares setModel for a concrete subclass to implement. The constructor only
 * stores the views it is given; it neither reads the model nor changes any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MenuViewModel;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  @NonNull
  public final RecyclerView list4;

  @NonNull
  public final RecyclerView list5;

  @NonNull
  public final TextView titleText;

  /**
   * Only assigned through a subclass's setModel; nothing in this class reads it.
   */
  @Bindable
  public MenuViewModel mModel;

  public HomeBinding(Object _bindingComponent, View _root, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
      RecyclerView list1, RecyclerView list2, RecyclerView list3, RecyclerView list4,
      RecyclerView list5, TextView titleText) {
    // The 2 passed up is the number of observable slots that a subclass may register listeners in.
    super(_bindingComponent, _root, 2);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable MenuViewModel model);
}

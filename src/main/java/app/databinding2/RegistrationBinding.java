/*
 * Holds fourteen views together with a bindable AddStudentViewModel: a submit button, a code input
 * and its layout, a logo image, three relative layouts, a card, a coordinator root, a toolbar and
 * four text views. The constructor only stores the views it is given and reserves two observable
 * slots. setModel, which the subclass implements, is how the model reaches these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import student.AddStudentViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final MaterialCardView detailCard;

  @NonNull
  public final RelativeLayout registrationLayout;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned by the subclass's setModel and read there when bindings run.
   */
  @Bindable
  public AddStudentViewModel mModel;

  public RegistrationBinding(Object _bindingComponent, View _root,
      MaterialButton submitButton, TextInputEditText codeInput, ImageView logo,
      RelativeLayout searchLayout, MaterialCardView detailCard, RelativeLayout registrationLayout,
      TextInputLayout codeInputLayout, RelativeLayout cancelLayout, CoordinatorLayout coordinator,
      Toolbar toolbar, TextView nameText, TextView codeText, TextView classText,
      TextView titleText) {
    // Two slots: the subclass uses one for the model and one for its loading flag.
    super(_bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.logo = logo;
    this.searchLayout = searchLayout;
    this.detailCard = detailCard;
    this.registrationLayout = registrationLayout;
    this.codeInputLayout = codeInputLayout;
    this.cancelLayout = cancelLayout;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.codeText = codeText;
    this.classText = classText;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable AddStudentViewModel model);
}

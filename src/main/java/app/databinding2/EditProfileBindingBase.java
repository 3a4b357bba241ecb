/*
 * Holds the edit-profile views as public final fields, assigned once from the views a subclass
 * passes to the constructor. It also stores the AccountEditViewModel that the subclass sets and
 * reads, and leaves setViewModel abstract for the subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.AccountEditViewModel;

public abstract class EditProfileBindingBase extends ViewDataBinding {
  public final MaterialButton button;

  public final TextInputEditText etInputEmail;

  public final TextInputEditText etInputName;

  public final TextInputEditText etInputPhone;

  public final ImageView imgProfile;

  public final TextInputLayout lytInputName;

  public final TextInputLayout lytInputPhone;

  public final CoordinatorLayout parentLayout;

  public final Toolbar toolbar;

  public final TextView tvChangePhoto;

  /**
   * Left non-final because the subclass's setViewModel replaces it and executeBindings reads it on
   * each pass.
   */
  public AccountEditViewModel mViewModel;

  public EditProfileBindingBase(Object _bindingComponent, View _root,
      MaterialButton button, TextInputEditText etInputEmail, TextInputEditText etInputName,
      TextInputEditText etInputPhone, ImageView imgProfile, TextInputLayout lytInputName,
      TextInputLayout lytInputPhone, CoordinatorLayout parentLayout, Toolbar toolbar,
      TextView tvChangePhoto) {
    // 2 is the number of observable slots the subclass registers: 0 for the loading field and 1
    // for the view model.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.etInputEmail = etInputEmail;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.imgProfile = imgProfile;
    this.lytInputName = lytInputName;
    this.lytInputPhone = lytInputPhone;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.tvChangePhoto = tvChangePhoto;
  }

  /**
   * Implementations are expected to register the model for change callbacks as well as store it in
   * mViewModel.
   */
  public abstract void setViewModel(AccountEditViewModel viewModel);
}

/*
 * Holds the register form's view references and a RegisterViewModel slot for a generated binding
 * to fill. RegisterBinding2 passes every view in through the constructor from its mapped bindings
 * array. Its setViewModel stores the model here, registers it for change events and schedules a
 * rebind. Of these views, only btnSubmit's visibility and googleIcon's image are later driven by
 * the model; the rest are fixed references for the screen to use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import register.listeners.RegisterViewModel;

public abstract class BaseRegisterBinding extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final MaterialCardView btnGoogle;
    public final TextInputEditText etEmail;
    public final TextInputEditText etInputName;
    public final TextInputEditText etPassword;
    public final TextInputEditText etPhone;
    public final ImageView imgBack;
    public final ImageView googleIcon;
    public final TextInputLayout lytEmail;
    public final TextInputLayout lytInputName;
    public final TextInputLayout lytPassword;
    public final TextInputLayout lytPhone;
    public final RelativeLayout loginContainer;
    public final TextView btnOtp;
    public final TextView txtTitle;
    /**
     * Not final because the subclass's setViewModel replaces it; assigning it directly skips the
     * registration and rebind that setViewModel performs.
     */
    public RegisterViewModel viewModel;

    public BaseRegisterBinding(Object obj, View view, MaterialButton btnSubmit, MaterialCardView btnGoogle, TextInputEditText etEmail, TextInputEditText etInputName, TextInputEditText etPassword, TextInputEditText etPhone, ImageView imgBack, ImageView googleIcon, TextInputLayout lytEmail, TextInputLayout lytInputName, TextInputLayout lytPassword, TextInputLayout lytPhone, RelativeLayout loginContainer, TextView btnOtp, TextView txtTitle) {
        // Three observable slots: in RegisterBinding2, slot 0 is the loading LiveData, 1 the image
        // field and 2 the view model itself.
        super(obj, view, 3);
        this.btnSubmit = btnSubmit;
        this.btnGoogle = btnGoogle;
        this.etEmail = etEmail;
        this.etInputName = etInputName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.imgBack = imgBack;
        this.googleIcon = googleIcon;
        this.lytEmail = lytEmail;
        this.lytInputName = lytInputName;
        this.lytPassword = lytPassword;
        this.lytPhone = lytPhone;
        this.loginContainer = loginContainer;
        this.btnOtp = btnOtp;
        this.txtTitle = txtTitle;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);
}

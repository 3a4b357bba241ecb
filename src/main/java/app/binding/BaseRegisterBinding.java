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

/**
 * Holds the register screen views. super receives 3, matching the slots RegisterBinding2 observes:
 * 0 loading, 1 imageRes, 2 the view model.
 */
public abstract class BaseRegisterBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialCardView cardView;
    /**
     * Names don't follow the layout ids. In RegisterBinding2, nameInput and nameLayout hold the
     * email views, and emailInput and emailLayout hold the name views.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final ImageView backImage;
    public final ImageView googleIcon;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout phoneLayout;
    public final RelativeLayout loginContainer;
    public final TextView tvLogin;
    public final TextView loginIntro;
    public RegisterViewModel viewModel;

    public BaseRegisterBinding(Object obj, View view, MaterialButton button, MaterialCardView cardView, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText phoneInput, ImageView backImage, ImageView googleIcon, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout, RelativeLayout loginContainer, TextView tvLogin, TextView loginIntro) {
        super(obj, view, 3);
        this.button = button;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.backImage = backImage;
        this.googleIcon = googleIcon;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.loginContainer = loginContainer;
        this.tvLogin = tvLogin;
        this.loginIntro = loginIntro;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);
}

/*
 * Declares the base binding for the login screen. It holds final references to the form inputs and
 * their layouts, the login and guest buttons, the fingerprint card and image, the back arrow, the
 * Google and create-account areas and the title, plus a mutable FormViewModel. LoginBindingImpl
 * supplies the views from the inflated layout. It also implements setModel, which stores the model
 * and schedules the views to refresh from it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.ui.FormViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public final MaterialButton btnGuestLogin;
    public final MaterialButton btnLogin;
    public final MaterialCardView cardFingerprint;
    public final TextInputEditText etPassword;
    public final TextInputEditText etUsername;
    public final ImageView imgBack;
    public final ImageView imgFingerprint;
    public final LinearLayout lytCreateAccount;
    public final RelativeLayout lytGoogle;
    public final TextInputLayout lytPassword;
    public final TextInputLayout lytUsername;
    public final RelativeLayout rootLayout;
    public final TextView tvCreateAccount;
    public final TextView tvForgotPassword;
    public final TextView tvTitleLogin;
    /**
     * Holds the last model passed to setModel and starts null. LoginBindingImpl reads a null model
     * as hidden false and image resource 0.
     */
    public FormViewModel model;

    public LoginBinding(java.lang.Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        // The 3 passed to ViewDataBinding is the number of observable slots. LoginBindingImpl uses
        // slot 0 for the model, slot 1 for its hidden LiveData and slot 2 for its hintRes field.
        super(obj, view, 3);
        // Arguments bind by position, not by field order. The first button is btnLogin even though
        // btnGuestLogin is declared first, so reordering the parameters silently swaps views.
        this.btnLogin = materialButton;
        this.btnGuestLogin = materialButton2;
        this.cardFingerprint = materialCardView;
        this.etUsername = textInputEditText;
        this.etPassword = textInputEditText2;
        this.imgBack = imageView;
        this.imgFingerprint = imageView2;
        this.lytCreateAccount = linearLayout;
        this.lytGoogle = relativeLayout;
        this.lytUsername = textInputLayout;
        this.lytPassword = textInputLayout2;
        this.rootLayout = relativeLayout2;
        this.tvCreateAccount = textView;
        this.tvForgotPassword = textView2;
        this.tvTitleLogin = textView3;
    }

    public abstract void setModel(FormViewModel formViewModel);
}

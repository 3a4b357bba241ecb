/*
 * Declares the base binding for the password-reset popup. It holds a request section with an
 * e-mail input and a reset section with PIN, password and confirmation inputs. It also holds the
 * send, resend and cancel buttons, a request-new-PIN text, a title and a PopupState model.
 * ResetPasswordBindingImpl supplies the views and implements setModel; its update pass hides the
 * three buttons when the model's dismissed value is true.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.forgot.listeners.PopupState;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    public final MaterialButton btnCancel;
    public final MaterialButton btnResend;
    public final MaterialButton btnSend;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final TextInputEditText etPasswordConfirm;
    public final TextInputEditText etPin;
    public final TextInputLayout lytEmail;
    public final TextInputLayout lytPassword;
    public final TextInputLayout lytPasswordConfirm;
    public final TextInputLayout lytPin;
    public final LinearLayout lytRequest;
    public final LinearLayout lytReset;
    public final RelativeLayout rootLayout;
    public final TextView tvRequestNewPin;
    public final TextView tvTitleTop;
    public PopupState model;

    public ResetPasswordBinding(java.lang.Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        // 2 is the observable slot count: ResetPasswordBindingImpl watches dismissed in slot 0 and
        // the PopupState in slot 1.
        super(obj, view, 2);
        // Buttons are assigned by position as send, resend, cancel, which differs from their
        // declaration order. A subclass must pass them in this order.
        this.btnSend = materialButton;
        this.btnResend = materialButton2;
        this.btnCancel = materialButton3;
        this.etEmail = textInputEditText;
        this.etPassword = textInputEditText2;
        this.etPasswordConfirm = textInputEditText3;
        this.etPin = textInputEditText4;
        this.lytEmail = textInputLayout;
        this.lytPassword = textInputLayout2;
        this.lytPasswordConfirm = textInputLayout3;
        this.lytPin = textInputLayout4;
        this.lytRequest = linearLayout;
        this.lytReset = linearLayout2;
        this.rootLayout = relativeLayout;
        this.tvRequestNewPin = textView;
        this.tvTitleTop = textView2;
    }

    public abstract void setModel(PopupState popupState);
}

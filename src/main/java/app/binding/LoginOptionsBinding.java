/*
 * Declares the base binding for the login-choice screen. It holds the four role buttons, the logo
 * image, the root layout, the create-account text and a FormViewModel. LoginOptionsBindingImpl
 * supplies the views and implements setModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.ui.FormViewModel;

public abstract class LoginOptionsBinding extends ViewDataBinding {
    public final MaterialButton btnLoginAsEmployee;
    public final MaterialButton btnLoginAsGuest;
    public final MaterialButton btnLoginAsParent;
    public final MaterialButton btnLoginAsStudent;
    public final ImageView imgLogo;
    public final RelativeLayout rootLayout;
    public final TextView tvCreateAccount;
    public FormViewModel model;

    public LoginOptionsBinding(java.lang.Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        // 2 is the observable slot count: LoginOptionsBindingImpl watches the model in slot 0 and
        // its hintRes field in slot 1. Buttons are assigned by position in the order employee,
        // guest, parent, student.
        super(obj, view, 2);
        this.btnLoginAsEmployee = materialButton;
        this.btnLoginAsGuest = materialButton2;
        this.btnLoginAsParent = materialButton3;
        this.btnLoginAsStudent = materialButton4;
        this.imgLogo = imageView;
        this.rootLayout = relativeLayout;
        this.tvCreateAccount = textView;
    }

    public abstract void setModel(FormViewModel formViewModel);
}

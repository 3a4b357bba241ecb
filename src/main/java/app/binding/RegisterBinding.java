/*
 * Declares the base binding for the registration form. It holds the name, e-mail and phone inputs,
 * the submit button, the remember-me switch, the title and subtitle texts, two images and a
 * FormViewModel, and leaves setModel to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.ui.FormViewModel;

public abstract class RegisterBinding extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final TextInputEditText etEmail;
    public final TextInputEditText etName;
    public final TextInputEditText etPhone;
    public final ImageView imgBack;
    public final ImageView imgShowOld;
    /**
     * Unlike the other views, this field is not final and the constructor does not set it. It
     * stays null until some code assigns it.
     */
    public TextInputLayout lytEmail;
    public final TextInputLayout lytName;
    public final TextInputLayout lytPhone;
    public final RelativeLayout rootLayout;
    public final SwitchCompat switchRememberMe;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    /**
     * Set through setModel and null until then.
     */
    public FormViewModel model;

    /**
     * Arguments are assigned by position: the e-mail, name and phone fields (et_email, et_name,
     * et_phone) and the name and phone layouts in their ids' order, then imgShowOld before imgBack,
     * then tvTitle before tvSubtitle.
     */
    public RegisterBinding(java.lang.Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, ImageView imageView, ImageView imageView2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, RelativeLayout relativeLayout, SwitchCompat switchCompat, TextView textView, TextView textView2) {
        // 3 is the number of observable slots ViewDataBinding reserves for values this binding
        // watches.
        super(obj, view, 3);
        // btnSubmit takes the first view argument, and switchRememberMe takes the one right after
        // rootLayout.
        this.btnSubmit = materialButton;
        this.etEmail = textInputEditText;
        this.etName = textInputEditText2;
        this.etPhone = textInputEditText3;
        this.imgShowOld = imageView;
        this.imgBack = imageView2;
        this.lytName = textInputLayout;
        this.lytPhone = textInputLayout2;
        this.rootLayout = relativeLayout;
        this.switchRememberMe = switchCompat;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
    }

    public abstract void setModel(FormViewModel formViewModel);
}

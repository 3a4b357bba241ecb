package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import api.response2.ProfileModel;

/**
 * Base of the class schedule's student row binding (item_student_schedule): the student number's
 * text and the row model.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

    public ProfileModel model;
    public final TextView textView4;

    public ProfileBindingBase(Object bindingComponent, View root, TextView textView4) {
        super(bindingComponent, root, 3);
        this.textView4 = textView4;
    }

    public static ProfileBindingBase bind(View view) {
        return (ProfileBindingBase) DataBindingUtil.bind(view);
    }

    public abstract void setModel(ProfileModel model);
}

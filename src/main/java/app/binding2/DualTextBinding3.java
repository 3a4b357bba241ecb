/*
 * Declares the shared shape of a binding that shows an AchievementViewModel in two text views.
 * setItem is left to a subclass, and bind returns the binding for an inflated view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import achievement.list.AchievementViewModel;

public abstract class DualTextBinding3 extends ViewDataBinding {

    public static final int emptyId = 0;
    public AchievementViewModel item;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public DualTextBinding3(Object navigate, View view, TextView firstLabel, TextView secondLabel) {
        // The 3 passed up sets how many observable slots a subclass may register.
        super(navigate, view, 3);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setItem(AchievementViewModel item);

    public static DualTextBinding3 bind(View view) {
        // The cast throws ClassCastException if the view's layout binds to another class.
        return (DualTextBinding3) DataBindingUtil.bind(view);
    }

}

/*
 * Abstract binding base for a title and a subtitle text view showing an AttitudeViewModel, with
 * three listener slots. DetailRowBinding extends it and fills both views.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import scoring3.AttitudeViewModel;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public TitleSubtitleBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static final int DEFAULT_ID = 0;
    public abstract void setItem(AttitudeViewModel item);

    /**
     * Casts what DataBindingUtil returns for the view, so a view bound to another binding type
     * fails the cast.
     */
    public static TitleSubtitleBinding bind(View view) {
        return (TitleSubtitleBinding) DataBindingUtil.bind(view);
    }

    public AttitudeViewModel item;
    public final TextView titleView;
    public final TextView subtitleView;

}

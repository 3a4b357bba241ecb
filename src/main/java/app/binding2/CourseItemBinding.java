/*
 * Declares the five views and the AgendaClassItemViewModel variable shared by course item
 * bindings, leaving setCourseItem to a subclass such as CourseCardBinding; bind looks up the
 * binding for a view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.agenda.AgendaClassItemViewModel;

public abstract class CourseItemBinding extends ViewDataBinding {
    public final ImageView moreImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView durationText;
    /**
     * Read by the subclass's executeBindings; write it through setCourseItem so listeners and
     * dirty bits follow.
     */
    public AgendaClassItemViewModel mCourseItem;

    public CourseItemBinding(Object bindingComponent, View root
        , ImageView moreImage, TextView titleText, TextView subtitleText
        , TextView priceText, TextView durationText) {
        // Six local listener slots, matching the slot numbers 0 to 5 that CourseCardBinding
        // registers.
        super(bindingComponent, root, 6);
        this.moreImage = moreImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.durationText = durationText;
    }
    public abstract void setCourseItem(AgendaClassItemViewModel CourseItem);

    public static final int layoutVersion = 0;

    public static CourseItemBinding bind(View view) {
        return (CourseItemBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}

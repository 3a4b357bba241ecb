/*
 * Abstract holder for the event schedule screen: two ImageViews, a RecyclerView, a Toolbar and a
 * day TextView, plus the EventScheduleViewModel that a subclass's setModel assigns. The slot count
 * of 5 gives subclasses indices 0 to 4 for updateRegistration. EventScheduleBinding uses those
 * five for the model and its four flag fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.dispatch.EventScheduleViewModel;

public abstract class EventScheduleBaseBinding extends ViewDataBinding {
    public EventScheduleBaseBinding(
            Object object,
            View root,
            ImageView imageFirst,
            ImageView imageSecond,
            RecyclerView rcv,
            Toolbar toolbar,
            TextView textDay
    ) {
        super(object, root, 5);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerView = rcv;
        this.toolbar = toolbar;
        this.tvDay = textDay;
    }
    public abstract void setModel(@Nullable EventScheduleViewModel model);

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView tvDay;

    @Nullable
    public EventScheduleViewModel mModel;
}

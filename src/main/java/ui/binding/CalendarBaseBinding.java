/*
 * Keeps the calendar view, event list, toolbar and event title of a calendar screen as final
 * fields for subclasses, and reserves one observable slot in ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarBaseBinding extends ViewDataBinding {

    public final CalendarView calendarView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;

    public CalendarBaseBinding(Object _bindingComponent, View _root, CalendarView calendarView, RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
        // 1 equals the single localFieldId, 0, that CalendarBinding.onFieldChange() accepts.
        super(_bindingComponent, _root, 1);

        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * CalendarBinding implements this with an empty body.
     */
    public abstract void bindCalendar();
}

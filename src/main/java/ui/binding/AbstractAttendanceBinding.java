/*
 * Holds the attendance layout's root LinearLayout and its absence, alpha and sick TextViews for a
 * subclass, which must implement setAttendance.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAttendanceBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView tvAbsence;
    public final TextView tvAlpha;
    public final TextView tvSick;

    public AbstractAttendanceBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView tvAbsence, TextView tvAlpha, TextView tvSick) {
        // Reserves one observable slot, the slot 0 that AttendanceBinding handles in
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.tvAbsence = tvAbsence;
        this.tvAlpha = tvAlpha;
        this.tvSick = tvSick;
    }

    public abstract void setAttendance();
}

/*
 * Holds the views of a schedule detail form together with the DetailScheduleViewModel that drives
 * them. The views include header and content sections, a file list, status and room spinners,
 * title and detail inputs, save and cancel buttons, and loading placeholders. A concrete subclass
 * passes each view to the constructor in parameter order and implements setViewModel to attach the
 * model. The fields are public so screen code can reach the views without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.scheduledetail.DetailScheduleViewModel;

//@formatter:off
public abstract class AbstractFormBinding extends ViewDataBinding {
    /**
     * Every view is assigned by position, so a caller that swaps two parameters of the same type
     * binds the wrong views with no error. The base ViewDataBinding gets four slots for observed
     * objects.
     */
    public AbstractFormBinding(Object _bindingComponent, View _root
        , MaterialButton buttonCancel
        , MaterialButton buttonSave
        , TextInputEditText etTitle
        , TextInputEditText etDetail
        , LinearLayout layoutDate
        , RelativeLayout layoutStatus
        , LinearLayout layoutFileName
        , RecyclerView rcvFiles
        , CoordinatorLayout coordinatorRoot
        , AppCompatSpinner spinnerStatus
        , Toolbar toolbar
        , TextView tvTitleDate
        , TextView tvDate
        , TextView tvTitleStatus
        , TextView tvStatus
        , TextView tvTitleDetail
        , TextView tvDetail
        , TextView tvTitle
        , View progressbar
        , View shimmerLayout
        , LinearLayout headerLayout
        , LinearLayout contentLayout
        , AppCompatSpinner spRoomName
    ) {
        super(_bindingComponent, _root, 4);
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.etTitle = etTitle;
        this.etDetail = etDetail;
        this.layoutDate = layoutDate;
        this.layoutStatus = layoutStatus;
        this.layoutFileName = layoutFileName;
        this.rcvFiles = rcvFiles;
        this.coordinatorRoot = coordinatorRoot;
        this.spinnerStatus = spinnerStatus;
        this.toolbar = toolbar;
        this.tvTitleDate = tvTitleDate;
        this.tvDate = tvDate;
        this.tvTitleStatus = tvTitleStatus;
        this.tvStatus = tvStatus;
        this.tvTitleDetail = tvTitleDetail;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.progressbar = progressbar;
        this.shimmerLayout = shimmerLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.spRoomName = spRoomName;
    }

    public final MaterialButton buttonCancel;
    public final MaterialButton buttonSave;
    public final TextInputEditText etTitle;
    public final TextInputEditText etDetail;
    public final LinearLayout layoutDate;
    public final RelativeLayout layoutStatus;
    public final LinearLayout layoutFileName;
    /**
     * This class sets no adapter or layout manager on the file list; it only holds the reference.
     */
    public final RecyclerView rcvFiles;
    public final CoordinatorLayout coordinatorRoot;
    public final AppCompatSpinner spinnerStatus;
    public final Toolbar toolbar;
    public final TextView tvTitleDate;
    public final TextView tvDate;
    public final TextView tvTitleStatus;
    public final TextView tvStatus;
    public final TextView tvTitleDetail;
    public final TextView tvDetail;
    // The toolbar title, the loading views and the form's two parts, shown once the detail arrives,
    // and the room list.
    public final TextView tvTitle;
    /**
     * progressbar and shimmerLayout are typed as plain View, so any view type can fill them, but
     * callers get only View methods without a cast.
     */
    public final View progressbar;
    public final View shimmerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final AppCompatSpinner spRoomName;

    /**
     * The constructor leaves this null until a model is attached through the subclass's
     * setViewModel.
     */
    public DetailScheduleViewModel viewModel;

    public abstract void setViewModel(DetailScheduleViewModel viewModel);
}

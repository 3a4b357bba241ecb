/*
 * Holds the views of an agenda detail screen (title and detail inputs, a status spinner, date,
 * detail, status and file name texts, the toolbar and a save button) together with the
 * AgendaClassViewModel that drives them. A concrete subclass finds each view in the inflated
 * layout and passes it to the constructor. It also implements setViewModel to store the model,
 * observe it and schedule a rebind. That rebind then reads the model's flags and sets view
 * visibility. The fields are public so screen code can reach the views directly.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.agenda.ui.AgendaClassViewModel;

//@formatter:off
public abstract class AbstractDetailBinding extends ViewDataBinding {
    /**
     * The third argument to ViewDataBinding reserves four slots for observed objects, so a
     * subclass can register under ids 0 to 3 only.
     */
    public AbstractDetailBinding(Object _bindingComponent, View _root
        , MaterialButton buttonSave
        , TextInputEditText etDetail
        , TextInputEditText etTitle
        , LinearLayout layoutDate
        , LinearLayout layoutDetail
        , RelativeLayout layoutStatus
        , LinearLayout layoutFileName
        , CoordinatorLayout coordinatorRoot
        , AppCompatSpinner spinnerStatus
        , Toolbar toolbar
        , TextView tvDate
        , TextView tvDetail
        , TextView tvFileName
        , TextView tvFileNameEdit
        , TextView tvPicFile
        , TextView tvStatus
        , TextView tvTitleToolbar
    ) {
        super(_bindingComponent, _root, 4);
        this.buttonSave = buttonSave;
        this.etDetail = etDetail;
        this.etTitle = etTitle;
        this.layoutDate = layoutDate;
        this.layoutDetail = layoutDetail;
        this.layoutStatus = layoutStatus;
        this.layoutFileName = layoutFileName;
        this.coordinatorRoot = coordinatorRoot;
        this.spinnerStatus = spinnerStatus;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvFileName = tvFileName;
        this.tvFileNameEdit = tvFileNameEdit;
        this.tvPicFile = tvPicFile;
        this.tvStatus = tvStatus;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    public final MaterialButton buttonSave;
    public final TextInputEditText etDetail;
    public final TextInputEditText etTitle;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutDetail;
    public final RelativeLayout layoutStatus;
    public final LinearLayout layoutFileName;
    public final CoordinatorLayout coordinatorRoot;
    public final AppCompatSpinner spinnerStatus;
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final TextView tvDetail;
    /**
     * Unlike its neighbours, tvNote is not final and this constructor does not set it, so it stays
     * null until a subclass assigns it.
     */
    public TextView tvNote;
    public final TextView tvFileName;
    public final TextView tvFileNameEdit;
    public final TextView tvPicFile;
    public final TextView tvStatus;
    public final TextView tvTitleToolbar;

    /**
     * Assigned by the subclass's setViewModel, which also registers the model for change callbacks
     * and requests a rebind; assigning the field directly does neither.
     */
    public AgendaClassViewModel viewModel;

    public abstract void setViewModel(AgendaClassViewModel viewModel);
}

/*
 * Holds the views of a counseling edit screen (a save button, title and detail inputs, and
 * category and solution pickers with matching read-only texts) together with the
 * CounselingViewModel that drives them. A concrete subclass maps the inflated layout into these
 * fields through the constructor. It implements setViewModel to store and observe the model.
 * Rebinding then switches between the input controls and the read-only texts.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.counseling.CounselingViewModel;

//@formatter:off
public abstract class AbstractEditBinding extends ViewDataBinding {
    /**
     * Two observed-object slots are reserved in the base class, so the subclass may register only
     * under ids 0 and 1.
     */
    public AbstractEditBinding(Object _bindingComponent, View _root
        , MaterialButton buttonSave
        , TextInputEditText etDetail
        , TextInputLayout layoutTitle
        , RelativeLayout layoutCategory
        , RelativeLayout layoutSolution
        , CoordinatorLayout coordinatorRoot
        , AppCompatSpinner spinnerCategory
        , AppCompatSpinner spinnerSolution
        , Toolbar toolbar
        , TextView tvCategory
        , TextView tvDate
        , TextView tvDetail
        , TextView tvSolution
        , TextView tvTitleToolbar
    ) {
        super(_bindingComponent, _root, 2);
        this.buttonSave = buttonSave;
        this.etDetail = etDetail;
        this.layoutTitle = layoutTitle;
        this.layoutCategory = layoutCategory;
        this.layoutSolution = layoutSolution;
        this.coordinatorRoot = coordinatorRoot;
        this.spinnerCategory = spinnerCategory;
        this.spinnerSolution = spinnerSolution;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvSolution = tvSolution;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    public final MaterialButton buttonSave;
    /**
     * etDetail is the editable detail input, while tvDetail is the read-only text the subclass
     * shows in its place when the model reports saving.
     */
    public final TextInputEditText etDetail;
    public final TextInputLayout layoutTitle;
    public final RelativeLayout layoutCategory;
    public final RelativeLayout layoutSolution;
    public final CoordinatorLayout coordinatorRoot;
    public final AppCompatSpinner spinnerCategory;
    public final AppCompatSpinner spinnerSolution;
    public final Toolbar toolbar;
    public final TextView tvCategory;
    public final TextView tvDate;
    public final TextView tvDetail;
    public final TextView tvSolution;
    public final TextView tvTitleToolbar;

    /**
     * Set through setViewModel, which also registers the model for change callbacks and queues a
     * rebind.
     */
    public CounselingViewModel viewModel;

    public abstract void setViewModel(CounselingViewModel viewModel);
}

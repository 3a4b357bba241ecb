/*
 * Holds the views of a library screen with four separate lists (location, pelatih, pendamping and
 * students), plus the toolbar, its title and the LibraryViewModel. A concrete subclass supplies
 * the views through the constructor and implements setViewModel to observe the model, so that a
 * progress indicator can follow its loading state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.library.viewmodel.LibraryViewModel;

//@formatter:off
public abstract class AbstractListBinding extends ViewDataBinding {
    public AbstractListBinding(Object _bindingComponent, View _root
        , RecyclerView rcvLocation
        , RecyclerView rcvPelatih
        , RecyclerView rcvPendamping
        , RecyclerView rcvStudents
        , CoordinatorLayout coordinatorRoot
        , Toolbar toolbar
        , TextView tvTitleToolbar
    ) {
        // Two observed-object slots are reserved here, used by the subclass for the view model and
        // its loading field.
        super(_bindingComponent, _root, 2);
        this.rcvLocation = rcvLocation;
        this.rcvPelatih = rcvPelatih;
        this.rcvPendamping = rcvPendamping;
        this.rcvStudents = rcvStudents;
        this.coordinatorRoot = coordinatorRoot;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    public final RecyclerView rcvLocation;
    public final RecyclerView rcvPelatih;
    public final RecyclerView rcvPendamping;
    public final RecyclerView rcvStudents;
    public final CoordinatorLayout coordinatorRoot;
    public final Toolbar toolbar;
    public final TextView tvTitleToolbar;

    public LibraryViewModel viewModel;

    public abstract void setViewModel(LibraryViewModel viewModel);
}

/*
 * Holds the views of an order detail screen (a catalog image, a title, order and return dates with
 * their labels and notes, and a comment block) for OrderDetailBindingImpl to fill from its layout.
 * The constructor receives every view already cast and stores each once. setViewModel is the one
 * abstract method.
 */
package app.binding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.library.ui.LibraryListViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final AppCompatImageView imgCatalog;
    public final LinearLayoutCompat lytComment;
    /**
     * lytRoot is the root layout, slot 0 in the subclass's bindings.
     */
    public final RelativeLayout lytRoot;
    public final TextView tvComment;
    public final TextView tvOrderDate;
    public final TextView tvOrderNote;
    public final TextView tvReturnDate;
    public final TextView tvReturnNote;
    public final TextView tvTitle;
    public final TextView tvTitleOrderDate;
    /**
     * The two tvTitle...Date labels are separate views from the date values held in tvOrderDate
     * and tvReturnDate.
     */
    public final TextView tvTitleReturnDate;

    public OrderDetailBinding(Object _bindingComponent, View _root, AppCompatImageView imgCatalog, LinearLayoutCompat lytComment, RelativeLayout lytRoot, TextView tvComment, TextView tvOrderDate, TextView tvOrderNote, TextView tvReturnDate, TextView tvReturnNote, TextView tvTitle, TextView tvTitleOrderDate, TextView tvTitleReturnDate) {
        // The leading 1 matches the single field id, 0, that OrderDetailBindingImpl.onFieldChange() handles.
        // Keep the two in step.
        super(_bindingComponent, _root, 1);
        this.imgCatalog = imgCatalog;
        this.lytComment = lytComment;
        this.lytRoot = lytRoot;
        this.tvComment = tvComment;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNote = tvOrderNote;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnNote = tvReturnNote;
        this.tvTitle = tvTitle;
        this.tvTitleOrderDate = tvTitleOrderDate;
        this.tvTitleReturnDate = tvTitleReturnDate;
    }

    public abstract void setViewModel(LibraryListViewModel vm);

}

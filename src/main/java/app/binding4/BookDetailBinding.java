/*
 * Holds the views of a book detail screen (an app bar with a collapsing toolbar and cover image,
 * four text views and a file list) for a subclass that fills them from a layout. The subclass
 * passes every view in through the constructor and implements setViewModel and rebind. The view
 * model it stores sits in mViewModel and is read back through getViewModel.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import payment.history.model.PaymentHistoryViewModel;

public abstract class BookDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from a view the subclass casts out
     * of its binding slots.
     */
    public final AppBarLayout appBar;
    public final ImageView imgBook;
    public final CollapsingToolbarLayout lytCollapsing;
    public final RecyclerView rcvBookFile;
    public final Toolbar toolbar;
    public final TextView tvAuthor;
    public final TextView tvDetail;
    public final TextView tvPublisher;
    public final TextView tvTitle;
    /**
     * Written only by the subclass's setViewModel, so it stays null until that is called and
     * getViewModel may return null before then.
     */
    protected PaymentHistoryViewModel mViewModel;

    public BookDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ImageView imgBook, CollapsingToolbarLayout lytCollapsing, RecyclerView rcvBookFile, Toolbar toolbar, TextView tvAuthor, TextView tvDetail, TextView tvPublisher, TextView tvTitle) {
        // The leading 1 matches the single field id, 0, that BookDetailBindingImpl.onFieldChange() handles.
        // Change both together.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.imgBook = imgBook;
        this.lytCollapsing = lytCollapsing;
        this.rcvBookFile = rcvBookFile;
        this.toolbar = toolbar;
        this.tvAuthor = tvAuthor;
        this.tvDetail = tvDetail;
        this.tvPublisher = tvPublisher;
        this.tvTitle = tvTitle;
    }

    public PaymentHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PaymentHistoryViewModel viewModel);

    public abstract void rebind();

}

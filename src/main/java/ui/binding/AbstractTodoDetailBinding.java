package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the to-do detail views, with slots 1 to 10 filled by the subclass in this parameter order.
 */
public abstract class AbstractTodoDetailBinding extends ViewDataBinding {

    public final MaterialButton btnDownload;
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final TextView tvDetail;
    public final TextView tvTitle;
    public final TextView tvTitleToolbar;
    public final TextView tvTodo;

    public AbstractTodoDetailBinding(Object _bindingComponent, View _root, MaterialButton btnDownload, Toolbar toolbar, TextView tvDate, TextView tvDetail, TextView tvTitle, TextView tvTitleToolbar, TextView tvTodo) {
        // The first argument sizes the observable slots; the subclass registers only slot 0.
        super(_bindingComponent, _root, 1);
        this.btnDownload = btnDownload;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvTodo = tvTodo;
    }

    /**
     * This takes no argument, so nothing is bound through it.
     */
    public abstract void setDetail();
}

/*
 * Holds the document screen's views and its DownloadViewModel for a concrete binding, which
 * chooses how many observables it watches and implements setViewModel.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import downloadmodel.DownloadViewModel;

/**
 * The document viewer screen (download_doc_activity): a web view or an image, a button under the
 * page and a download button.
 */
public abstract class DownloadDocBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ImageView img;
    public final Button button;
    public final Button downloadButton;
    /**
     * Protected so the subclass can store it in setViewModel and read it while binding;
     * getViewModel returns it, or null until it is assigned.
     */
    protected DownloadViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of listener slots the
     * subclass will use.
     */
    protected DownloadDocBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, Toolbar toolbar, ProgressBar progressBar, WebView webView, ImageView img, Button button, Button downloadButton) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
        this.img = img;
        this.button = button;
        this.downloadButton = downloadButton;
    }

    public DownloadViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DownloadViewModel viewModel);
}

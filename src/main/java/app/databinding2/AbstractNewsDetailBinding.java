/*
 * Base binding for a news detail screen. It only keeps the views a subclass resolves from the
 * layout and the DetailViewModel that setNewsModel stores, while the subclass does all observing
 * and view updates.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import detail.DetailViewModel;

public abstract class AbstractNewsDetailBinding extends ViewDataBinding {

    public final ImageView imageNews;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RelativeLayout contentLayout;
    public final RecyclerView filesList;
    public final Toolbar toolbar;
    public final TextView dateText;
    public final WebView descWebView;
    /**
     * Written by the subclass's setNewsModel and read in its executeBindings. It may be null, and
     * then bound values fall back to null or false.
     */
    public DetailViewModel newsModel;

    public AbstractNewsDetailBinding(final Object _bindingComponent, final View _root, final ImageView imageNews, final CollapsingToolbarLayout collapsingToolbar, final RelativeLayout contentLayout, final RecyclerView filesList, final Toolbar toolbar, final TextView dateText, final WebView descWebView) {
        // Three local observable ids, matching ids 0 to 2 used by NewsDetailBinding.
        super(_bindingComponent, _root, 3);
        this.imageNews = imageNews;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.filesList = filesList;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.descWebView = descWebView;
    }

    public abstract void setNewsModel(DetailViewModel newsModel);

}

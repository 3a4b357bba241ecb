/*
 * Holds the root, tab strip, toolbar, title and page container of a tabbed catalog screen, and the
 * EmartViewModel bound to it, for CatalogTabsBindingImpl to fill and drive.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.emart.EmartViewModel;

public abstract class CatalogTabsBinding extends ViewDataBinding {

    /**
     * Reassigned by setViewModel and read by each binding pass; null until set.
     */
    public EmartViewModel viewModel;
    /**
     * lytRoot is the root layout, slot 0 of the subclass's bindings.
     */
    public final CoordinatorLayout lytRoot;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView tvTitleToolbar;
    public final ViewPager2 vpCatalog;

    public CatalogTabsBinding(Object bindingComponent, View root, CoordinatorLayout lytRoot, TabLayout tabs, Toolbar toolbar, TextView tvTitleToolbar, ViewPager2 vpCatalog) {
        // 2 matches field ids 0 and 1 handled in CatalogTabsBindingImpl.onFieldChange().
        super(bindingComponent, root, 2);
        this.lytRoot = lytRoot;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
        this.vpCatalog = vpCatalog;
    }

    public abstract void setViewModel(EmartViewModel vm);

}

package app.binding4;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.library.ui.LibraryListViewModel;

/**
 * Base for the tab layout holding the pager, tabs and toolbar. The 1 passed to super matches the
 * single slot 0 that TabsBinding handles in onFieldChange() for the view model.
 */
public abstract class AbstractTabsBinding extends ViewDataBinding
{
    public final ViewPager2 viewPager;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    
    public AbstractTabsBinding(final Object o, final View view, final ViewPager2 viewPager, final CoordinatorLayout coordinatorLayout, final TabLayout tabLayout, final Toolbar toolbar) {
        super(o, view, 1);
        this.viewPager = viewPager;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final LibraryListViewModel viewModel);
}

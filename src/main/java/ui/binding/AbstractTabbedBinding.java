/*
 * Holds a tabbed screen's coordinator, TabLayout, toolbar and ViewPager2, plus the MainViewModel
 * that subclasses set through setTabData.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.tabs.MainViewModel;

public abstract class AbstractTabbedBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    /**
     * Stays null until a subclass assigns it, because this constructor leaves it unset.
     */
    public MainViewModel tabData;

    public AbstractTabbedBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinator, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // Reserves two observable slots in ViewDataBinding for the subclass.
        super(_bindingComponent, _root, 2);
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setTabData(MainViewModel tabData);
}

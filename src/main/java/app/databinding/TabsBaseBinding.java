/*
 * Holds the views of a tabbed screen: a tab strip, a pager, a toolbar and a title inside a
 * coordinator. A subclass connects them in setupViews. It declares no bindable variable, and the
 * constructor only stores the five views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding
{
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;

    public TabsBaseBinding(Object bindingComponent, View root, CoordinatorLayout coordinator, TabLayout tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager2 viewPager)
    {
        // Reserves one local observable slot for subclasses.
        super(bindingComponent, root, 1);

        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setupViews();
}

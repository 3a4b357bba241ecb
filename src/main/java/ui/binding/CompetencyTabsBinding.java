/*
 * Base binding for a tabbed competency layout, holding the TabLayout and ViewPager2 found in it. A
 * subclass supplies bindAll and the change handling.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CompetencyTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public CompetencyTabsBinding(
            final Object _bindingComponent,
            final View _root,
            final TabLayout tabLayout,
            final ViewPager2 viewPager) {
        // The 1 equals the single localFieldId that CompetencyTabsBindingImpl.onFieldChange() handles.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * CompetencyTabsBindingImpl implements this with an empty body.
     */
    public abstract void bindAll();

}

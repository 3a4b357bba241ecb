/*
 * Both constructors reserve one observable slot in ViewDataBinding, the slot
 * ReportTabsBinding2.onFieldChange() handles as localFieldId 0.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

    public TabsBaseBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, 1);
    }

    /**
     * Takes the root before the binding component, the reverse of the other constructor's order.
     */
    public TabsBaseBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
    }

}

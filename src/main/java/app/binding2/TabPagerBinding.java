/*
 * Declares the base for a binding that holds an icon, a TabLayout and a ViewPager2 together with a
 * PopupViewModel item, leaving setItem to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.state.PopupViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public PopupViewModel item;
    public final ImageView iconView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object navigate, View view, ImageView iconView, TabLayout labelView, ViewPager2 viewPager) {
        // 2 observable slots are reserved, and the TabLayout passed in as labelView is stored as
        // tabLayout.
        super(navigate, view, 2);
        this.iconView = iconView;
        this.tabLayout = labelView;
        this.viewPager = viewPager;
    }

    public abstract void setItem(PopupViewModel item);

}

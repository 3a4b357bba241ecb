/*
 * Abstract holder for a tabbed screen: a CircleProgressBar, a SwipeRefreshLayout, a
 * CoordinatorLayout, a TabLayout with a ViewPager2, a Toolbar and seven date TextViews. It stores
 * the views a concrete binding passes in, in constructor parameter order. It reserves one
 * observable slot through the count given to ViewDataBinding. Subclasses must supply refresh, and
 * no model variable is declared here.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.fenbetor.commons.helper.CircleProgressBar;

public abstract class TabsPagerBaseBinding extends ViewDataBinding {
    public TabsPagerBaseBinding(
            Object object,
            View root,
            CircleProgressBar circleProgressBar,
            SwipeRefreshLayout swipeRefresh,
            CoordinatorLayout parentLayout,
            TabLayout tabsHomework,
            Toolbar toolbar,
            TextView tvDate1,
            TextView tvDate2,
            TextView tvDate3,
            TextView tvDate4,
            TextView tvDate5,
            TextView tvDate6,
            TextView tvDate7,
            ViewPager2 vpHomework
    ) {
        // With one slot, a subclass can register a single observable, at index 0.
        super(object, root, 1);
        this.circleProgressBar = circleProgressBar;
        this.swipeRefresh = swipeRefresh;
        this.parentLayout = parentLayout;
        this.tabsHomework = tabsHomework;
        this.toolbar = toolbar;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvDate4 = tvDate4;
        this.tvDate5 = tvDate5;
        this.tvDate6 = tvDate6;
        this.tvDate7 = tvDate7;
        this.vpHomework = vpHomework;

    }
    public abstract void refresh();

    public final CircleProgressBar circleProgressBar;

    public final SwipeRefreshLayout swipeRefresh;

    public final CoordinatorLayout parentLayout;

    public final TabLayout tabsHomework;

    public final Toolbar toolbar;

    /**
     * The seven date labels are separate fields, tvDate1 to tvDate7, each set from the constructor
     * argument of the same name.
     */
    public final TextView tvDate1;

    public final TextView tvDate2;

    public final TextView tvDate3;

    public final TextView tvDate4;

    public final TextView tvDate5;

    public final TextView tvDate6;

    public final TextView tvDate7;

    public final ViewPager2 vpHomework;
}

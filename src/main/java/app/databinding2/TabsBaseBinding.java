/*
 * Base for tabbed home-screen bindings. It keeps the included banner binding and two recyclers
 * from the views a subclass maps, and reserves six observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
   public final BannerBaseBinding       bannerBinding;

   public final RecyclerView            menuRecycler;

   public final RecyclerView            infoRecycler;

   public TabsBaseBinding(Object _bindingComponent, View _root, BannerBaseBinding bannerBinding,
         RelativeLayout headerEvents, RelativeLayout headerNews, RecyclerView menuRecycler,
         RecyclerView secondaryRecycler, RecyclerView primaryRecycler, TabLayout tabIndicator,
         ViewPager vpBillingInfo) {
      super(_bindingComponent, _root, 6);
      this.bannerBinding = bannerBinding;
      this.menuRecycler = menuRecycler;
      // The recycler passed as secondaryRecycler becomes infoRecycler. HomeBinding2 passes
      // bindings[3] here and bindings[6] as menuRecycler.
      this.infoRecycler = secondaryRecycler;
   }
}

/*
 * Holds the views of the promo layout and a StudentViewModel for a concrete subclass. The views
 * include three RecyclerViews, a ViewPager with a TabLayout, the header layouts and titles, and
 * the student's name and picture. The constructor only stores what it is given and reserves seven
 * observable slots with ViewDataBinding for the subclass to register on.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ui.student.StudentViewModel;

/**
 * Base for the promo layout, with lyBannerPartner held as a nested BannerBaseBinding. Subclasses set
 * viewModel through setViewModel.
 */
public abstract class PromoBinding extends ViewDataBinding {
   public final FrameLayout frameLayout;
   public final ImageView imgStudentSelected;
   public final RelativeLayout lytHeaderEvents;
   public final RelativeLayout lytHeaderNews;
   /**
    * This is a binding of its own for the included banner layout rather than a plain view, so the
    * banner's views are reached through it.
    */
   public final BannerBaseBinding lyBannerPartner;
   public final RelativeLayout lytPromoRoot;
   public final RecyclerView rcvBms;
   public final RecyclerView rcvMenu;
   public final RecyclerView rcvPromo;
   public final TabLayout tabIndicator;
   public final TextView tvEventsTitle;
   public final TextView tvNewsTitle;
   public final TextView tvStudentName;
   public final TextView tvPromoTitle;
   public final ViewPager vpPromo;
   /**
    * Starts as null, so code that reads it before setViewModel has run must allow for that.
    */
   public StudentViewModel viewModel;

   /**
    * Parameters run in a different order from the fields: lyBannerPartner comes third, between imgStudentSelected
    * and lytHeaderEvents, and vpPromo comes last. Callers must keep this order.
    */
   public PromoBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ImageView imgStudentSelected, BannerBaseBinding lyBannerPartner, RelativeLayout lytHeaderEvents, RelativeLayout lytHeaderNews, RecyclerView rcvPromo, RecyclerView rcvBms, RecyclerView rcvMenu, RelativeLayout lytPromoRoot, TabLayout tabIndicator, TextView tvPromoTitle, TextView tvNewsTitle, TextView tvEventsTitle, TextView tvStudentName, ViewPager vpPromo) {
      // 7 is the number of observable slots, indexed 0 to 6, that a subclass may pass to
      // updateRegistration.
      super(_bindingComponent, _root, 7);
      this.frameLayout = frameLayout;
      this.imgStudentSelected = imgStudentSelected;
      this.lyBannerPartner = lyBannerPartner;
      this.lytHeaderNews = lytHeaderNews;
      this.lytHeaderEvents = lytHeaderEvents;
      this.rcvPromo = rcvPromo;
      this.rcvBms = rcvBms;
      this.rcvMenu = rcvMenu;
      this.lytPromoRoot = lytPromoRoot;
      this.tabIndicator = tabIndicator;
      this.tvPromoTitle = tvPromoTitle;
      this.tvNewsTitle = tvNewsTitle;
      this.tvEventsTitle = tvEventsTitle;
      this.tvStudentName = tvStudentName;
      this.vpPromo = vpPromo;
   }

   public abstract void setViewModel(StudentViewModel viewModel);
}

/*
 * Holds direct references to five views of a home screen layout for a data binding subclass. The
 * constructor receives the binding component, the root and fourteen view arguments. It passes the
 * component and root to ViewDataBinding and stores five of the views: the action button, the
 * included banner binding, the events and promo lists and the root layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class HomeBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAction;
  @NonNull
  public final BannerBaseBinding bannerPartner;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvEvents;
  @NonNull
  public final android.widget.RelativeLayout lytRoot;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPromo;

  public HomeBindingBase(Object _bindingComponent, View _root,
      android.widget.FrameLayout bgActionBtnTop,
      com.google.android.material.button.MaterialButton btnAction,
      com.google.android.material.card.MaterialCardView cardBanner,
      BannerBaseBinding bannerPartner,
      android.widget.RelativeLayout lytHeaderEvents, android.widget.RelativeLayout lytHeaderNews,
      androidx.recyclerview.widget.RecyclerView rcvEvents,
      androidx.recyclerview.widget.RecyclerView rcvNews,
      androidx.recyclerview.widget.RecyclerView rcvPromo,
      android.widget.RelativeLayout lytRoot,
      com.google.android.material.tabs.TabLayout tabIndicatorPromo, android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager vpPromo) {
    // The third argument tells ViewDataBinding how many observable local fields a subclass may
    // register through updateRegistration, here slots 0 to 5.
    super(_bindingComponent, _root, 6);
    this.btnAction = btnAction;
    this.bannerPartner = bannerPartner;
    this.rcvEvents = rcvEvents;
    this.rcvPromo = rcvPromo;
    this.lytRoot = lytRoot;
  }

}

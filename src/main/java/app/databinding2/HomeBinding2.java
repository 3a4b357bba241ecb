/*
 * Binds the home-screen layout to visibility flags. The public constructor maps tagged views and
 * the included banner layout into a 16-slot array, passes the shared ones to TabsBaseBinding and
 * keeps the rest as fields. Observed changes arrive through onFieldChange, whose handlers only set
 * bits in mDirtyFlags under the instance lock. After requestRebind, executeBindings takes and
 * clears those bits in one locked step and updates only the views whose mask overlaps them. Bit
 * 0x40, set by invalidateAll, is in every mask, and the banner binding follows this binding's
 * owner, invalidation and execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;
import ui.student.StudentViewModel;
import util.ViewAdapters;

public final class HomeBinding2 extends TabsBaseBinding  {

   /**
    * The 16 matches the 16-slot bindings array. Slot 0, the root, includes banner_promo_partner,
    * and that layout's binding is stored at index 10.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

   /**
    * Maps view ids that carry no binding expressions to their array slots, so mapBindings places
    * rcv_top_menu at 11, vp_billing_info at 12, tab_indicator at 13 and the two headers at 14 and
    * 15.
    */
   public static final SparseIntArray  sViewsWithIds;
   static {
      sIncludes.setIncludes(0, new String[] {"banner_promo_partner"}, new int[] {10}, new int[] {R.layout.banner_promo_partner});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rcv_top_menu, 11);
      sViewsWithIds.put(R.id.lyt_header_news, 14);
      sViewsWithIds.put(R.id.tab_indicator, 13);
      sViewsWithIds.put(R.id.vp_billing_info, 12);
      sViewsWithIds.put(R.id.lyt_header_events, 15);
   }

   public final MaterialCardView mboundView2;

   public final LinearLayout mboundView4;

   public final ImageView icon;

   public final LinearLayout mboundView7;

   public final ImageView iconEvents;

   public final ProgressBar progressBar;

   public HomeBinding2(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree under root and fills the Object[16] that the private
      // constructor then unpacks by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
   }

   private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (BannerBaseBinding) bindings[10]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[11]
            , (TabLayout) bindings[13]
            , (ViewPager) bindings[12]
            );
      // link the included banner layout back to this binding
      ViewDataBinding binding = this.bannerBinding;
      // setContainedBinding registers the banner as a child binding of this one. The step is
      // skipped when the include produced no binding.
      if (binding != null) {
         setContainedBinding(binding);
      }
      ((RelativeLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.mboundView2 = (MaterialCardView) bindings[2];
      // Clears the binding tag that mapBindings matched, now that the view is held in a field.
      this.mboundView2.setTag(null);
      this.mboundView4 = (LinearLayout) bindings[4];
      this.mboundView4.setTag(null);
      this.icon = (ImageView) bindings[5];
      this.icon.setTag(null);
      this.mboundView7 = (LinearLayout) bindings[7];
      this.mboundView7.setTag(null);
      this.iconEvents = (ImageView) bindings[8];
      this.iconEvents.setTag(null);
      this.progressBar = (ProgressBar) bindings[9];
      this.progressBar.setTag(null);
      this.menuRecycler.setTag(null);
      this.infoRecycler.setTag(null);
      // Tagging the root with this instance lets a later binding lookup on the root view find it.
      root.setTag(R.id.dataBinding, this);
      // Runs last because it schedules a full rebind that reads every field assigned above; it
      // also invalidates the banner.
      invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The banner gets the same owner, so both bindings observe under one lifecycle.
      bannerBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own bits are checked under the lock first, then the banner is asked, so
      // pending work on either side returns true.
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (bannerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x40 marks a full rebind; every binding mask below includes it
         mDirtyFlags = 0x40L;
      }
      // The banner is invalidated too, so a full rebind of this screen also refreshes the included
      // layout.
      bannerBinding.invalidateAll();
      // requestRebind schedules executeBindings for later rather than running it immediately.
      requestRebind();
   }

   // fieldChangeId 0 means that all properties of the observed object changed
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
      // localFieldId is the slot passed to updateRegistration: 0 data, 1 view model, 2 banner, 3
      // no-items, 4 no-news, 5 no-events. Unknown slots return false, and a true result makes
      // ViewDataBinding request a rebind.
      switch (localFieldId) {
         case 0 :
            return onChangeViewModelData((ObservableField<java.lang.Boolean>) object, fieldChangeId);
         case 1 :
            return onChangeViewModel((StudentViewModel) object, fieldChangeId);
         case 2 :
            return onChangeBannerPromoPartner((BannerBaseBinding) object, fieldChangeId);
         case 3 :
            return onChangeViewModelHasNoItems((ObservableField<java.lang.Boolean>) object, fieldChangeId);
         case 4 :
            return onChangeViewModelHasNoNews((ObservableField<java.lang.Boolean>) object, fieldChangeId);
         case 5 :
            return onChangeViewModelHasNoEvents((ObservableField<java.lang.Boolean>) object, fieldChangeId);
      }
      return false;
   }

   private boolean onChangeViewModelData(ObservableField<java.lang.Boolean> ViewModelData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
               mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   /**
    * Property ids other than 0 set the bit of a dependent group: 183 sets 0x20, 149 sets 0x1, 145
    * sets 0x10 and 324 sets 0x8. Any other id is ignored.
    */
   private boolean onChangeViewModel(StudentViewModel ViewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
               mDirtyFlags |= 0x2L;
         }
         return true;
      }
      else if (fieldId == 183) {
         synchronized(this) {
               mDirtyFlags |= 0x20L;
         }
         return true;
      }
      else if (fieldId == 149) {
         synchronized(this) {
               mDirtyFlags |= 0x1L;
         }
         return true;
      }
      else if (fieldId == 145) {
         synchronized(this) {
               mDirtyFlags |= 0x10L;
         }
         return true;
      }
      else if (fieldId == 324) {
         synchronized(this) {
               mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   /**
    * Banner changes set 0x4, which no mask in executeBindings includes. They schedule a pass
    * without rewriting this layout's own views.
    */
   private boolean onChangeBannerPromoPartner(BannerBaseBinding BannerPromoPartner, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
               mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelHasNoItems(ObservableField<java.lang.Boolean> ViewModelHasNoItems, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
               mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelHasNoNews(ObservableField<java.lang.Boolean> ViewModelHasNoNews, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
               mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelHasNoEvents(ObservableField<java.lang.Boolean> ViewModelHasNoEvents, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
               mDirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      // Flags are copied and reset in one locked step, so changes that arrive during the view
      // updates set fresh bits for the next pass.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      int ViewModelDataViewGONEViewVISIBLE = 0;
      int ViewModelDataViewVISIBLEViewGONE = 0;
      int ViewModelHasNoItemsViewVISIBLEViewGONE = 0;
      int ViewModelHasNoNewsViewGONEViewVISIBLE = 0;
      int ViewModelHasNoNewsViewVISIBLEViewGONE = 0;
      int ViewModelHasNoEventsViewVISIBLEViewGONE = 0;

      // 0x7b is the union of the four masks below (0x40, 0x20, 0x10, 0x8, 0x2 and 0x1), so this
      // block is skipped when only the banner bit 0x4 is dirty.
      if ((dirtyFlags & 0x7bL) != 0) {
         // 0x43 covers a full rebind (0x40), a view-model change (0x2) or a data change (0x1).
         if ((dirtyFlags & 0x43L) != 0) {
            updateRegistration(0, (Observable) null);
            // Slot 0 is registered with null, which drops any earlier observer. safeUnbox turns
            // the null Boolean into false, so mboundView4 ends up GONE and infoRecycler VISIBLE.
            boolean ViewModelDataBoolean = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if (ViewModelDataBoolean) {
                  // These bits go only into the local copy and record which branch was taken;
                  // mDirtyFlags is not touched.
                  dirtyFlags |= 0x100L | 0x10000L;
            } else {
                  dirtyFlags |= 0x80L | 0x8000L;
            }
            ViewModelDataViewGONEViewVISIBLE = ((ViewModelDataBoolean) ? (View.GONE) : (View.VISIBLE));
            ViewModelDataViewVISIBLEViewGONE = ((ViewModelDataBoolean) ? (View.VISIBLE) : (View.GONE));
         }
         // 0x4a is 0x40, 0x8 or 0x2, and its result drives the progress bar.
         if ((dirtyFlags & 0x4aL) != 0) {
            updateRegistration(3, (Observable) null);
            boolean ViewModelHasNoItemsBoolean = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if (ViewModelHasNoItemsBoolean) {
                  dirtyFlags |= 0x4000L;
            } else {
                  dirtyFlags |= 0x2000L;
            }
            ViewModelHasNoItemsViewVISIBLEViewGONE = ((ViewModelHasNoItemsBoolean) ? (View.VISIBLE) : (View.GONE));
         }
         // 0x52 adds the no-news bit 0x10. The two values computed here are opposites, so
         // mboundView7 and menuRecycler are never both VISIBLE.
         if ((dirtyFlags & 0x52L) != 0) {
            updateRegistration(4, (Observable) null);
            boolean ViewModelHasNoNewsBoolean = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if (ViewModelHasNoNewsBoolean) {
                  dirtyFlags |= 0x400L | 0x40000L;
            } else {
                  dirtyFlags |= 0x200L | 0x20000L;
            }
            ViewModelHasNoNewsViewGONEViewVISIBLE = ((ViewModelHasNoNewsBoolean) ? (View.GONE) : (View.VISIBLE));
            ViewModelHasNoNewsViewVISIBLEViewGONE = ((ViewModelHasNoNewsBoolean) ? (View.VISIBLE) : (View.GONE));
         }
         // 0x62 adds the no-events bit 0x20 and feeds only mboundView2.
         if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(5, (Observable) null);
            boolean ViewModelHasNoEventsBoolean = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if (ViewModelHasNoEventsBoolean) {
                  dirtyFlags |= 0x1000L;
            } else {
                  dirtyFlags |= 0x800L;
            }
            ViewModelHasNoEventsViewVISIBLEViewGONE = ((ViewModelHasNoEventsBoolean) ? (View.VISIBLE) : (View.GONE));
         }
      }
      // Each view is written only when its mask overlaps the flags. For example, flags of 0x10
      // update mboundView7 and menuRecycler and nothing else.
      if ((dirtyFlags & 0x62L) != 0) {
         this.mboundView2.setVisibility(ViewModelHasNoEventsViewVISIBLEViewGONE);
      }
      if ((dirtyFlags & 0x43L) != 0) {
         this.mboundView4.setVisibility(ViewModelDataViewVISIBLEViewGONE);
         // fadeInImage runs on both icons every time the data group rebinds, not only on the first
         // bind.
         ViewAdapters.fadeInImage(this.icon);
         ViewAdapters.fadeInImage(this.iconEvents);
         this.infoRecycler.setVisibility(ViewModelDataViewGONEViewVISIBLE);
      }
      if ((dirtyFlags & 0x52L) != 0) {
         this.mboundView7.setVisibility(ViewModelHasNoNewsViewVISIBLEViewGONE);
         this.menuRecycler.setVisibility(ViewModelHasNoNewsViewGONEViewVISIBLE);
      }
      if ((dirtyFlags & 0x4aL) != 0) {
         this.progressBar.setVisibility(ViewModelHasNoItemsViewVISIBLEViewGONE);
      }
      // The banner's pending bindings are executed at the end of every pass, whatever bits were
      // dirty.
      executeBindingsOn(bannerBinding);
   }
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x40.
    */
   public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a generic setVariable call returns false and leaves this
        // binding unchanged.
        return false;
    }
}

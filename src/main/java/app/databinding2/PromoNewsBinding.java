/*
 * Binds a promo and news screen on top of MenuListBinding2: a news header and a list, an events
 * header and a menu list, and a progress bar, each shown or hidden by a boolean. In dirtyFlags,
 * bit 1 is the news flag, 2 the StudentViewModel, 4 the events flag, 8 loading and 16 a full
 * refresh. onFieldChange and invalidateAll set these bits, and executeBindings applies them in
 * three groups. setVariable accepts no variable.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;
import ui.student.StudentViewModel;
import util.ViewAdapters;

public final class PromoNewsBinding extends MenuListBinding2 {
   /**
    * Views found by id go to indices 8 to 12 of the array mapBindings fills; the constructor reads
    * indices 0 to 7 for the other views.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public final ImageView imgHeaderEvents;
   public final ImageView imgHeaderNews;
   public long dirtyFlags;
   public final LinearLayout lytHeaderEvents;
   public final LinearLayout lytHeaderNews;
   public final ProgressBar progressBar;

   static {
      viewIdMap.put(R.id.vp_promo, 8);
      viewIdMap.put(R.id.tab_indicator_promo, 9);
      viewIdMap.put(R.id.rcv_menu_bms, 10);
      viewIdMap.put(R.id.lyt_header_news, 11);
      viewIdMap.put(R.id.lyt_header_events, 12);
   }

   public PromoNewsBinding(DataBindingComponent bindingComponent, View root) {
      // 13 is the array size, one entry for each index from 0 to 12.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
   }

   // The views are looked up before the super constructor runs, so they arrive here as an array.
   private PromoNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[4], (RecyclerView)bindings[1], (RelativeLayout)bindings[0]);
      this.dirtyFlags = -1L;
      // Views without a field of their own are still cast, which checks their types.
      RelativeLayout headerEventsLayout = (RelativeLayout)bindings[12];
      RelativeLayout headerNewsLayout = (RelativeLayout)bindings[11];
      RecyclerView menuBmsList = (RecyclerView)bindings[10];
      TabLayout promoIndicator = (TabLayout)bindings[9];
      ViewPager promoPager = (ViewPager)bindings[8];
      this.lytHeaderNews = (LinearLayout)bindings[2];
      this.lytHeaderNews.setTag((Object)null);
      this.imgHeaderNews = (ImageView)bindings[3];
      this.imgHeaderNews.setTag((Object)null);
      this.lytHeaderEvents = (LinearLayout)bindings[5];
      this.lytHeaderEvents.setTag((Object)null);
      this.imgHeaderEvents = (ImageView)bindings[6];
      this.imgHeaderEvents.setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[7];
      this.progressBar.setTag((Object)null);
      // Clears the tag each bound view carried so mapBindings could find it; root.setTag below
      // lets DataBindingUtil.getBinding reach this binding from the root view.
      this.rcvMenu.setTag((Object)null);
      this.rcvList.setTag((Object)null);
      this.lytRoot.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int rcvListVisibility;
      int lytHeaderEventsVisibility;
      int progressBarVisibility;
      int lytHeaderNewsVisibility;
      int rcvMenuVisibility;
      // The observed fields are always null here, so every flag unboxes to false.
      if ((31L & dirtyFlags) != 0L) {
         // 19 is bits 1, 2 and 16: the news flag, the view model or a full refresh.
         long newsDirty = dirtyFlags & 19L;
         if (newsDirty != 0L) {
            // Passing null clears any listener registered at slot 0.
            this.updateRegistration(0, (ObservableField)null);
            boolean newsFlag = ViewDataBinding.safeUnbox((Boolean)null);
            if (newsDirty != 0L) {
               if (newsFlag) {
                  dirtyFlags = dirtyFlags | 1024L | 16384L;
               } else {
                  dirtyFlags = dirtyFlags | 512L | 8192L;
               }
            }

            // Example: the flag is false, so the list gets 0 (View.VISIBLE) and the news header
            // gets 8 (View.GONE); true would swap them.
            rcvListVisibility = newsFlag ? 8 : 0;
            lytHeaderNewsVisibility = newsFlag ? 0 : 8;
         } else {
            lytHeaderNewsVisibility = 0;
            rcvListVisibility = 0;
         }

         // 22 is bits 2, 4 and 16: the view model, the events flag or a full refresh.
         long eventsDirty = dirtyFlags & 22L;
         if (eventsDirty != 0L) {
            this.updateRegistration(2, (ObservableField)null);
            boolean eventsFlag = ViewDataBinding.safeUnbox((Boolean)null);
            if (eventsDirty != 0L) {
               if (eventsFlag) {
                  dirtyFlags = dirtyFlags | 256L | 4096L;
               } else {
                  dirtyFlags = dirtyFlags | 128L | 2048L;
               }
            }

            // The menu list and the events header mirror the news pair: false shows the list and
            // hides the header.
            rcvMenuVisibility = eventsFlag ? 8 : 0;
            lytHeaderEventsVisibility = eventsFlag ? 0 : 8;
         } else {
            lytHeaderEventsVisibility = 0;
            rcvMenuVisibility = 0;
         }

         // 26 is bits 2, 8 and 16: the view model, loading or a full refresh.
         long loadingDirty = dirtyFlags & 26L;
         if (loadingDirty != 0L) {
            this.updateRegistration(3, (ObservableField)null);
            boolean isLoading = ViewDataBinding.safeUnbox((Boolean)null);
            if (loadingDirty != 0L) {
               dirtyFlags |= isLoading ? 64L : 32L;
            }

            // When not loading, the progress bar is hidden with 8 (View.GONE); with the flag
            // unboxed from null, that is the result here.
            if (!isLoading) {
               progressBarVisibility = 8;
            } else {
               progressBarVisibility = 0;
            }
         } else {
            progressBarVisibility = 0;
         }
      } else {
         // No group is dirty, and each group mask is part of 31, so these zeros are never applied.
         lytHeaderEventsVisibility = 0;
         rcvMenuVisibility = 0;
         rcvListVisibility = 0;
         lytHeaderNewsVisibility = 0;
         progressBarVisibility = 0;
      }

      // Both header images are bound in the news group, so a change that sets only bit 4 does not
      // rebind imgHeaderEvents.
      if ((19L & dirtyFlags) != 0L) {
         this.lytHeaderNews.setVisibility(lytHeaderNewsVisibility);
         ViewAdapters.bindImage(this.imgHeaderNews);
         ViewAdapters.bindImage(this.imgHeaderEvents);
         this.rcvList.setVisibility(rcvListVisibility);
      }

      if ((22L & dirtyFlags) != 0L) {
         this.lytHeaderEvents.setVisibility(lytHeaderEventsVisibility);
         this.rcvMenu.setVisibility(rcvMenuVisibility);
      }

      if ((dirtyFlags & 26L) != 0L) {
         this.progressBar.setVisibility(progressBarVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16, like the view-model bit 2, lies in all three group masks, so a full refresh
         // runs every group.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slots 0, 2 and 3 are the news, events and loading fields, which set bits 1, 4 and 8 on
      // fieldId 0; slot 1 is the StudentViewModel; any other slot reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }

               ObservableField loading = (ObservableField)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }

               return changed;
            }

            ObservableField eventsField = (ObservableField)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         StudentViewModel viewModel = (StudentViewModel)object;
         // On the view model, fieldId 0 marks bit 2, and ids 149, 145 and 324 mark bits 1, 4 and
         // 8, the same bits the news, events and loading fields set; other ids return false.
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else if (fieldId == 149) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else if (fieldId == 145) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            if (fieldId != 324) {
               return changed;
            }

            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         }

         return true;
      }

      ObservableField newsField = (ObservableField)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be bound through the generic setter.
        return false;
    }
}

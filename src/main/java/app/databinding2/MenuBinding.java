/*
 * Binds the menu layout's views to a bitmask of dirty flags and turns boolean state into view
 * visibility, with an included banner binding driven alongside it. Changes reported to
 * onFieldChange, or a call to invalidateAll, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, works out a VISIBLE or
 * GONE value for each affected group of views and applies only the groups whose bits were set.
 * Every pass ends by running the included banner's pending bindings, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to that banner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import util.ViewAdapters;

public final class MenuBinding extends MenuBaseBinding {
   /**
    * Describes the single included layout: the banner sits at slot 10 of the mapped view array,
    * inside the view at slot 0.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to slots 11 to 16 of the array filled by mapBindings, so those views are found
    * by id rather than by tag.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 128, the bit that
    * makes executeBindings refresh every group.
    */
   public long mDirtyFlags = -1L;
   public final ImageView thumbnailImage;
   public final View overlay;
   public final MaterialCardView cardView;
   public final ImageView iconImage;
   public final ProgressBar loadingBar;

   public MenuBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated tree once and returns 17 slots, each view reaching its slot
      // through sViewsWithIds, the include table or its layout tag.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast and passed by position, so the slot order must match the base
      // constructor's parameters; for example slot 7 becomes menuRecycler and slot 2 becomes
      // listRecycler.
      super(bindingComponent, root, (MaterialButton)bindings[6], (BannerBaseBinding)bindings[10], (RelativeLayout)bindings[16], (RelativeLayout)bindings[13], (RecyclerView)bindings[7], (RecyclerView)bindings[12], (RecyclerView)bindings[2], (TextView)bindings[15]);
      // The tags that let mapBindings find these views are cleared once each view sits in a field.
      this.actionButton.setTag((Object)null);
      // The null check covers a layout without the banner at slot 10; when present it is linked to
      // this binding as a contained binding.
      if (this.includedBinding != null) {
         setContainedBinding(this.includedBinding);
      }

      ((RelativeLayout)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      this.thumbnailImage = (ImageView)bindings[3];
      this.thumbnailImage.setTag((Object)null);
      this.overlay = (View)bindings[4];
      this.overlay.setTag((Object)null);
      this.cardView = (MaterialCardView)bindings[5];
      this.cardView.setTag((Object)null);
      this.iconImage = (ImageView)bindings[8];
      this.iconImage.setTag((Object)null);
      this.loadingBar = (ProgressBar)bindings[9];
      this.loadingBar.setTag((Object)null);
      this.menuRecycler.setTag((Object)null);
      this.listRecycler.setTag((Object)null);
      // Storing the binding on the root view lets it be fetched back from that root.
      root.setTag(R.id.dataBinding, this);
      // Schedules the first full bind, so every visibility is set once even before any field
      // changes.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 128 is in every mask executeBindings tests, so the next pass recomputes and applies
         // all visibility groups.
         this.mDirtyFlags = 128L;
      }

      // The banner is invalidated as well, because executeBindings ends by running the banner's
      // bindings.
      this.includedBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending work exists while any local bit is set or while the included banner still has its
      // own.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is passed down so the included banner observes under the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.includedBinding.setLifecycleOwner(lifecycleOwner);
   }

   // Maps a change of an observed field to its dirty flag.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean var4 = false;
      // Local field 0 reports several property ids, each mapped onto the bit of one visibility
      // group; local fields 1 to 6 react only to fieldId 0, a change of the whole object, and set
      // bit 1 << id. The method returns true only when it set a bit.
      switch(localFieldId) {
      case 0:
            switch(fieldId){
               // fieldId 0 on local field 0 sets bit 1, which every group mask includes, so a
               // whole-object change refreshes all views.
               case 0 :
                  synchronized(this) {
                     this.mDirtyFlags |= 1L;
                  }
                  break;
               case 13 :
                  synchronized(this) {
                     this.mDirtyFlags |= 16L;
                  }
                  break;
               // Example: fieldId 149 sets bit 8; in executeBindings 8 & 223 and 8 & 137 are
               // non-zero while 131, 133, 145 and 193 lack bit 8, so only the thumbnail, refresh
               // and list recycler step runs.
               case 149 :
                  synchronized(this) {
                     this.mDirtyFlags |= 8L;
                  }
                  break;
               case 183 :
                  synchronized(this) {
                     this.mDirtyFlags |= 2L;
                  }
                  break;
               case 145 :
                  synchronized(this) {
                     this.mDirtyFlags |= 4L;
                  }
                  break;
               case 324 :
                  synchronized(this) {
                     this.mDirtyFlags |= 64L;
                  }
                  break;
               // Unlisted property ids leave the flags untouched and return false.
               default:
                  return var4;
            }
         return true;
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            return true;
         }
         break;
      case 2:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            return true;
         }
         break;
      case 3:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }

            return true;
         }
         break;
      case 4:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }

            return true;
         }
         break;
      case 5:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }

            return true;
         }
         break;
      case 6:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }

            return true;
         }
         break;
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
         // fresh bits and triggers another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int actionButtonViewGONE = 0;
      int iconImageViewGONE = 0;
      int listRecyclerViewGONE = 0;
      int loadingBarViewVISIBLEGONE = 0;
      int menuRecyclerViewGONE = 0;
      int overlayCardViewViewGONE = 0;
      int thumbnailImageViewGONE = 0;

      // 223 is the union of the group masks below; each group mask combines bit 128
      // (invalidateAll), bit 1 (local field 0 as a whole) and that group's own bit 2, 4, 8, 16 or
      // 64.
      if ((dirtyFlags & 223L) != 0L) {
         if ((dirtyFlags & 131L) != 0L) {
            this.updateRegistration(1, (androidx.databinding.Observable) null);
            boolean showCard = ViewDataBinding.safeUnbox((Boolean) null);
            dirtyFlags |= showCard ? 2097152L : 1048576L;
            // Visibility uses the View constants, 0 for VISIBLE and 8 for GONE; the overlay and
            // the card share this one value.
            overlayCardViewViewGONE = showCard ? 0 : 8;
         }

         if ((dirtyFlags & 133L) != 0L) {
            this.updateRegistration(2, (androidx.databinding.Observable) null);
            boolean showIcon = ViewDataBinding.safeUnbox((Boolean) null);
            if (showIcon) {
               dirtyFlags |= 2048L;
               dirtyFlags |= 8192L;
            } else {
               dirtyFlags |= 1024L;
               dirtyFlags |= 4096L;
            }

            iconImageViewGONE = showIcon ? 0 : 8;
            // The icon image and the menu recycler are inverses: when one is VISIBLE the other is
            // GONE.
            menuRecyclerViewGONE = showIcon ? 8 : 0;
         }

         if ((dirtyFlags & 137L) != 0L) {
            this.updateRegistration(3, (androidx.databinding.Observable) null);
            boolean showThumbnail = ViewDataBinding.safeUnbox((Boolean) null);
            if (showThumbnail) {
               dirtyFlags |= 512L;
               dirtyFlags |= 32768L;
            } else {
               dirtyFlags |= 256L;
               dirtyFlags |= 16384L;
            }

            // Likewise the thumbnail and the list recycler swap visibility on the same value.
            listRecyclerViewGONE = showThumbnail ? 8 : 0;
            thumbnailImageViewGONE = showThumbnail ? 0 : 8;
         }

         if ((dirtyFlags & 145L) != 0L) {
            this.updateRegistration(4, (androidx.databinding.Observable) null);
            boolean showButton = ViewDataBinding.safeUnbox((Boolean) null);
            dirtyFlags |= showButton ? 524288L : 262144L;
            actionButtonViewGONE = showButton ? 0 : 8;
         }

         if ((dirtyFlags & 193L) != 0L) {
            this.updateRegistration(6, (androidx.databinding.Observable) null);
            boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
            dirtyFlags |= loading ? 131072L : 65536L;
            loadingBarViewVISIBLEGONE = loading ? 0 : 8;
         }
      }

      // Each apply step tests the same mask as its compute step, and every mask lies within 223,
      // so a value is only applied after it has been computed in this pass.
      if ((dirtyFlags & 145L) != 0L) {
         this.actionButton.setVisibility(actionButtonViewGONE);
      }

      if ((dirtyFlags & 137L) != 0L) {
         this.thumbnailImage.setVisibility(thumbnailImageViewGONE);
         // Both images go through ViewAdapters.refreshLayout whenever this group is dirty,
         // including the icon image whose visibility is set by a different group.
         ViewAdapters.refreshLayout(this.thumbnailImage);
         ViewAdapters.refreshLayout(this.iconImage);
         this.listRecycler.setVisibility(listRecyclerViewGONE);
      }

      if ((dirtyFlags & 131L) != 0L) {
         this.overlay.setVisibility(overlayCardViewViewGONE);
         this.cardView.setVisibility(overlayCardViewViewGONE);
      }

      if ((dirtyFlags & 133L) != 0L) {
         this.iconImage.setVisibility(iconImageViewGONE);
         this.menuRecycler.setVisibility(menuRecyclerViewGONE);
      }

      if ((dirtyFlags & 193L) != 0L) {
         this.loadingBar.setVisibility(loadingBarViewVISIBLEGONE);
      }

      // The banner's pending bindings run at the end of every pass, after this layout's visibility
      // changes.
      executeBindingsOn(this.includedBinding);
   }

   static {
      String[] _includes = new String[]{"banner_promo_partner"};
      sIncludes = new ViewDataBinding.IncludedLayouts(17);
      sIncludes.setIncludes(0, _includes, new int[]{10}, new int[]{R.layout.banner_promo_partner});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lyt_bg_menu_top, 11);
      sViewsWithIds.put(R.id.rcv_menu_top, 12);
      sViewsWithIds.put(R.id.lyt_header_news, 13);
      sViewsWithIds.put(R.id.icon, 14);
      sViewsWithIds.put(R.id.tv_note_billing_info, 15);
      sViewsWithIds.put(R.id.lyt_header_events, 16);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are accepted, so every id returns false and nothing is stored.
        return false;
    }
}

/*
 * Binds the student menu layout: boolean state becomes VISIBLE or GONE on five groups of views,
 * tracked as bits in mDirtyFlags, while an included banner binding is carried along. onFieldChange
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock, computes each group whose mask matches and applies only those groups before running
 * the banner's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the banner.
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

public final class StudentMenuBinding extends ServiceListBaseBinding {
   /**
    * Places the banner layout at slot 11 of the mapped array, inside the view at slot 0.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to slots 12 to 21 of the array built by mapBindings.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with all bits set until the constructor's invalidateAll puts in 128, a bit shared by
    * every group mask.
    */
   public long mDirtyFlags = -1L;
   public final ProgressBar progressBar;
   public final ImageView imageView;
   public final RelativeLayout cardContainer;
   public final MaterialCardView cardView;
   public final ImageView iconImage;

   public StudentMenuBinding(DataBindingComponent bindingComponent, View root) {
      // The 22 slots hold the tagged views 0 to 10, the banner at 11 and the id-mapped views 12 to
      // 21.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   private StudentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast and passed by position, so this order must match the base constructor's
      // parameter order.
      super(bindingComponent, root, (MaterialButton)bindings[7], (ImageView)bindings[14], (BannerBaseBinding)bindings[11], (RelativeLayout)bindings[21], (RelativeLayout)bindings[13], (RecyclerView)bindings[8], (RecyclerView)bindings[12], (RecyclerView)bindings[2], (TextView)bindings[5], (TextView)bindings[18], (TextView)bindings[17], (TextView)bindings[16], (TextView)bindings[20]);
      this.buttonPrimary.setTag((Object)null);
      // The null check lets the layout omit the banner; when present, the banner is linked as a
      // contained binding.
      if (this.includedBanner != null) {
         setContainedBinding(this.includedBanner);
      }

      ((RelativeLayout)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[10];
      this.progressBar.setTag((Object)null);
      this.imageView = (ImageView)bindings[3];
      this.imageView.setTag((Object)null);
      this.cardContainer = (RelativeLayout)bindings[4];
      this.cardContainer.setTag((Object)null);
      this.cardView = (MaterialCardView)bindings[6];
      this.cardView.setTag((Object)null);
      this.iconImage = (ImageView)bindings[9];
      this.iconImage.setTag((Object)null);
      this.recyclerViewFirst.setTag((Object)null);
      this.recyclerViewSecond.setTag((Object)null);
      this.textViewTitle.setTag((Object)null);
      // Storing the binding on the root view lets it be fetched back from that root.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 128 is in every group mask, so the next pass recomputes all five groups; the banner
         // is invalidated too because every pass ends by binding it.
         this.mDirtyFlags = 128L;
      }

      this.includedBanner.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any local bit is set or while the banner still has pending bindings.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedBanner.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the owner on so the banner observes under the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.includedBanner.setLifecycleOwner(lifecycleOwner);
   }

   // Maps a change of an observed field to its dirty flag.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean var4 = false;

      // Local fields 0 to 5 react only to fieldId 0, a whole-object change, and set bit 1 << id;
      // local field 6 reports several property ids, each mapped onto one group's bit.
      switch(localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
         break;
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
         switch(fieldId) {
         // Bit 64 is part of every group mask, so a whole-object change on local field 6 refreshes
         // all five groups.
         case 0:
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }
            break;
         case 13:
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
            break;
         // Example: fieldId 145 sets bit 16; 16 & 251 and 16 & 208 are non-zero while 193, 194,
         // 200 and 224 lack bit 16, so only the icon image and the first recycler view are
         // updated.
         case 145:
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }
            break;
         case 149:
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
            break;
         case 183:
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            break;
         case 324:
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
            break;
         // Unlisted property ids change nothing and return false.
         default:
            return var4;
         }

         return true;
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Taking and clearing the flags under the lock means changes that arrive during the pass
         // set new bits for the next pass.
         this.mDirtyFlags = 0L;
      }

      int buttonPrimaryViewGONE = 0;
      int cardViewViewGONE = 0;
      int iconImageViewGONE = 0;
      int imageViewViewGONE = 0;
      int progressBarViewGONE = 0;
      int recyclerViewFirstViewGONE = 0;
      int recyclerViewSecondViewGONE = 0;
      int textViewTitleViewGONE = 0;

      // 251 is the union of the group masks; each group mask is 128 plus 64 plus the group's own
      // bit: 1 for the card, 2 for the image, 8 for progress, 16 for the icon and 32 for the
      // button.
      if ((dirtyFlags & 251L) != 0L) {
         if ((dirtyFlags & 193L) != 0L) {
            this.updateRegistration(0, (androidx.databinding.Observable) null);
            boolean showCard = ViewDataBinding.safeUnbox((Boolean) null);
            if (showCard) {
               dirtyFlags |= 512L;
               dirtyFlags |= 32768L;
            } else {
               dirtyFlags |= 256L;
               dirtyFlags |= 16384L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE; the title text takes the opposite value to the
            // card.
            cardViewViewGONE = showCard ? 0 : 8;
            textViewTitleViewGONE = showCard ? 8 : 0;
         }

         if ((dirtyFlags & 194L) != 0L) {
            this.updateRegistration(1, (androidx.databinding.Observable) null);
            boolean showImage = ViewDataBinding.safeUnbox((Boolean) null);
            if (showImage) {
               dirtyFlags |= 524288L;
               dirtyFlags |= 8388608L;
            } else {
               dirtyFlags |= 262144L;
               dirtyFlags |= 4194304L;
            }

            // The image view and the second recycler view are inverses on the same value.
            recyclerViewSecondViewGONE = showImage ? 8 : 0;
            imageViewViewGONE = showImage ? 0 : 8;
         }

         if ((dirtyFlags & 200L) != 0L) {
            this.updateRegistration(3, (androidx.databinding.Observable) null);
            boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
            dirtyFlags |= loading ? 2097152L : 1048576L;
            progressBarViewGONE = loading ? 0 : 8;
         }

         if ((dirtyFlags & 208L) != 0L) {
            this.updateRegistration(4, (androidx.databinding.Observable) null);
            boolean showIcon = ViewDataBinding.safeUnbox((Boolean) null);
            if (showIcon) {
               dirtyFlags |= 8192L;
               dirtyFlags |= 131072L;
            } else {
               dirtyFlags |= 4096L;
               dirtyFlags |= 65536L;
            }

            // The icon image and the first recycler view swap visibility in the same way.
            recyclerViewFirstViewGONE = showIcon ? 8 : 0;
            iconImageViewGONE = showIcon ? 0 : 8;
         }

         if ((dirtyFlags & 224L) != 0L) {
            this.updateRegistration(5, (androidx.databinding.Observable) null);
            boolean showButton = ViewDataBinding.safeUnbox((Boolean) null);
            dirtyFlags |= showButton ? 2048L : 1024L;
            buttonPrimaryViewGONE = showButton ? 0 : 8;
         }
      }

      // Each apply step tests the same mask as its compute step, so a value is only applied after
      // it has been computed in this pass.
      if ((dirtyFlags & 224L) != 0L) {
         this.buttonPrimary.setVisibility(buttonPrimaryViewGONE);
      }

      if ((dirtyFlags & 200L) != 0L) {
         this.progressBar.setVisibility(progressBarViewGONE);
      }

      if ((dirtyFlags & 194L) != 0L) {
         this.imageView.setVisibility(imageViewViewGONE);
         // refreshLayout runs on both images whenever the image group is dirty, even though the
         // icon's own visibility belongs to the icon group.
         ViewAdapters.refreshLayout(this.imageView);
         ViewAdapters.refreshLayout(this.iconImage);
         this.recyclerViewSecond.setVisibility(recyclerViewSecondViewGONE);
      }

      if ((dirtyFlags & 193L) != 0L) {
         // The card container and the card view share one value, so they are shown or hidden
         // together.
         this.cardContainer.setVisibility(cardViewViewGONE);
         this.cardView.setVisibility(cardViewViewGONE);
         this.textViewTitle.setVisibility(textViewTitleViewGONE);
      }

      if ((dirtyFlags & 208L) != 0L) {
         this.iconImage.setVisibility(iconImageViewGONE);
         this.recyclerViewFirst.setVisibility(recyclerViewFirstViewGONE);
      }

      // The banner's pending bindings run at the end of every pass.
      executeBindingsOn(this.includedBanner);
   }

   static {
      String[] _includes = new String[]{"banner_promo_partner"};
      sIncludes = new ViewDataBinding.IncludedLayouts(22);
      sIncludes.setIncludes(0, _includes, new int[]{11}, new int[]{R.layout.banner_promo_partner});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rcv_menu_top, 12);
      sViewsWithIds.put(R.id.lyt_header_news, 13);
      sViewsWithIds.put(R.id.img_student_selected, 14);
      sViewsWithIds.put(R.id.lyt_profile_student, 15);
      sViewsWithIds.put(R.id.tv_name_student_selected, 16);
      sViewsWithIds.put(R.id.tv_email_student_selected, 17);
      sViewsWithIds.put(R.id.tv_change, 18);
      sViewsWithIds.put(R.id.icon, 19);
      sViewsWithIds.put(R.id.tv_note_billing_info, 20);
      sViewsWithIds.put(R.id.lyt_header_events, 21);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are accepted, so every id returns false.
        return false;
    }
}

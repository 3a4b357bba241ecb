/*
 * Binds the main screen. The coordinator, toolbar, container and bottom navigation are handed to
 * MainBinding, and the logo and the title swap visibility according to the isVisible field of a
 * MainViewModel. Setters and field callbacks only set bits in dirtyFlags and request a rebind, and
 * executeBindings applies those bits. Bit 1 is the view model, bit 2 its isVisible field and bit 4
 * a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.co.welretec.altenex.R;
import ui.student.MainViewModel;

public final class MainActivityBinding extends MainBinding {
   /**
    * The toolbar, container and bottom navigation are found by id at indices 3 to 5; the
    * constructor reads indices 0 to 2 for the coordinator, the title and the logo.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.toolbar, 3);
      viewIdMap.put(R.id.main_container, 4);
      viewIdMap.put(R.id.bottom_nav, 5);
   }

   public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
   }

   // The views are looked up before the super constructor runs, so they arrive here as an array.
   private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (BottomNavigationView)bindings[5], (ImageView)bindings[2], (FrameLayout)bindings[4],
            (CoordinatorLayout)bindings[0], (Toolbar)bindings[3], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.imgLogo.setTag((Object)null);
      this.coordinatorLayout.setTag((Object)null);
      this.tvTitle.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Overwrites the all-ones flags with the full-refresh bit 4 and schedules the first bind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MainViewModel viewModel = this.viewModel;
      // These are defaults for a pass with no bit of 7 set; in that case the views are left
      // untouched and these values are never applied.
      int imgLogoVisibility = 8;
      int tvTitleVisibility = 0;
      long isVisibleDirty = dirtyFlags & 7L;
      if (isVisibleDirty != 0L) {
         ObservableField isVisible;
         if (viewModel != null) {
            isVisible = viewModel.isVisible;
         } else {
            isVisible = null;
         }

         // Slot 1 now follows the current isVisible field, or is cleared when the view model is
         // null.
         this.updateRegistration(1, isVisible);
         boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? (Boolean)isVisible.get() : null);
         if (isVisibleDirty != 0L) {
            if (visible) {
               dirtyFlags = dirtyFlags | 16L | 64L;
            } else {
               dirtyFlags = dirtyFlags | 8L | 32L;
            }
         }

         // Example: isVisible true gives the title 8 (View.GONE) and the logo 0 (View.VISIBLE);
         // false or null gives the title VISIBLE and the logo GONE, so exactly one of the two
         // shows.
         tvTitleVisibility = visible ? 8 : 0;
         if (visible) {
            imgLogoVisibility = 0;
         }
      } else {
         imgLogoVisibility = 0;
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.imgLogo.setVisibility(imgLogoVisibility);
         this.tvTitle.setVisibility(tvTitleVisibility);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         ObservableField isVisible = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      MainViewModel viewModel = (MainViewModel)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
      } else {
         // fieldId 187 on the view model sets bit 2, the isVisible bit, so the field is read again
         // on the next pass; other ids return false.
         if (fieldId != 187) {
            return changed;
         }

         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
      }

      return true;
   }

   @Override
   public final void setViewModel(MainViewModel viewModel) {
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of variable 338, the same id setVariable accepts, then schedules the
      // rebind.
      this.notifyPropertyChanged(338);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (338 == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}

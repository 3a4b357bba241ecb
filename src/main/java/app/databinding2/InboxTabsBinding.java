/*
 * Binds the inbox tab layout. A TabLayout and a ViewPager2 are handed to ItemBaseBinding, and a
 * progress bar's visibility follows the loading field of an InboxViewModel. setViewModel,
 * onFieldChange and invalidateAll only set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and applies them to the view. Bit 1
 * stands for the view model, bit 2 for its loading field and bit 4 for a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;
import inbox2.InboxViewModel;

public final class InboxTabsBinding extends ItemBaseBinding {
   /**
    * Views found by id go to indices 2 and 3 of the array mapBindings fills; the constructor reads
    * index 0 for the outer RelativeLayout and index 1 for the progress bar.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;
   public final ProgressBar progressBar;
   public InboxViewModel viewModel;

   static {
      viewIdMap.put(R.id.tab_inbox, 2);
      viewIdMap.put(R.id.vp_inbox, 3);
   }

   public InboxTabsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
   }

   // The views are looked up before the super constructor runs, so they arrive here as an array.
   private InboxTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2, (TabLayout)bindings[2], (ViewPager2)bindings[3]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[1];
      this.progressBar.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the all-ones flags set just above with the full-refresh bit 4 and schedules the
      // first executeBindings pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The bits are copied and cleared under the lock, so a change that lands while the view is
      // being updated sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      InboxViewModel viewModel = this.viewModel;
      int progressBarVisibility = 0;
      // 7 is bits 1, 2 and 4: a new view model, a loading change or a full refresh all mean the
      // loading field must be read again.
      long loadingDirty = dirtyFlags & 7L;
      if (loadingDirty != 0L) {
         ObservableField loading;
         if (viewModel != null) {
            loading = viewModel.getLoading();
         } else {
            loading = null;
         }

         // Registers this binding on the current loading field at slot 1, so its changes come back
         // through onFieldChange with localFieldId 1; a null field clears the slot.
         this.updateRegistration(1, loading);
         // safeUnbox turns a null field or a null value into false, so a missing view model hides
         // the progress bar.
         boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.get() : null);
         if (loadingDirty != 0L) {
            dirtyFlags |= isLoading ? 16L : 8L;
         }

         // Example: loading holds false, so visibility becomes 8 (View.GONE); true keeps 0
         // (View.VISIBLE).
         if (!isLoading) {
            progressBarVisibility = 8;
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   public final void setViewModel(InboxViewModel viewModel) {
      // Slot 0 follows the new view model; bit 1 rereads its loading field.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Tells listeners of this binding that variable 199 changed, then schedules a pass that
      // reads the new view model's loading field.
      this.notifyPropertyChanged(199);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         ObservableField loading = (ObservableField)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      InboxViewModel viewModel = (InboxViewModel)object;
      // On the view model, fieldId 0 marks bit 1 and fieldId 324 marks bit 2, the same bit the
      // loading field sets, so either one leads to a fresh read of loading; any other id returns
      // false.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
      } else {
         if (fieldId != 324) {
            return changed;
         }

         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
      }

      return true;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 199 is the id InboxBinding takes its InboxViewModel at.
        if (199 == variableId) {
            setViewModel((InboxViewModel) variable);
            return true;
        }
        return false;
    }
}

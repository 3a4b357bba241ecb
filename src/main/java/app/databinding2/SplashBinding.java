/*
 * Shows or hides the splash screen's progress bar from the view model's loadingState field.
 * setViewModel registers the view model as local field 0 and marks it dirty. executeBindings then
 * reads loadingState and registers that field as local field 1 so its later changes reach
 * onFieldChange. It sets the bar VISIBLE when the value is true and GONE otherwise, including when
 * the view model or the value is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import splash.flow.SplashViewModel;

public final class SplashBinding extends BillingInfoBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 marks a view model change, bit 2 a loading state change and bit 4 a full invalidation;
    * all three fall inside mask 7.
    */
   public long mDirtyFlags = -1L;
   public final ProgressBar progressBar;

   public SplashBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns four slots: slots 0 and 1 are tagged views, and slots 2 and 3 come
      // from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[2], (RelativeLayout)bindings[0], (TextView)bindings[3]);
      this.progressBar = (ProgressBar)bindings[1];
      this.progressBar.setTag((Object)null);
      this.layoutContainer.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setViewModel(SplashViewModel viewModel) {
      // Registering first lets onFieldChange hear property changes from the new view model; the
      // dirty bit and rebind request then make the next pass read its loadingState.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 454 is the same variable id that setVariable routes to this method.
      this.notifyPropertyChanged(454);
      super.requestRebind();
   }

   // Maps a change of an observed field to its dirty flag.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         switch(fieldId) {
         case 0:
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         // Property id 324 on the view model maps to bit 2, the same bit that a direct change of
         // the loadingState field sets through local field 1.
         case 324:
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            return true;
         default:
            return false;
         }
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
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
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int progressBarViewGONE = 0;
      SplashViewModel viewModel = this.viewModel;

      // Example: setting loadingState to true fires onFieldChange(1, field, 0), which sets bit 2;
      // here flag is 2, the value unboxes to true and the bar becomes VISIBLE (0).
      long flag = 7L & dirtyFlags;
      if (flag != 0L) {
         Boolean boolLoading = null;
         boolean diffLoadingstate = false;
         ObservableField observableFieldLoading_state = null;
         if (viewModel != null) {
            observableFieldLoading_state = viewModel.loadingState;
         }

         this.updateRegistration(1, observableFieldLoading_state);
         if (observableFieldLoading_state != null) {
            boolLoading = (Boolean)observableFieldLoading_state.get();
         }

         diffLoadingstate = ViewDataBinding.safeUnbox(boolLoading);
         if ((dirtyFlags & 7L) != 0L) {
            if (diffLoadingstate) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         progressBarViewGONE = diffLoadingstate ? 0 : 8;
      }

      if ((flag & dirtyFlags) != 0L) {
         this.progressBar.setVisibility(progressBarViewGONE);
      }

   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_splash, 2);
      sViewsWithIds.put(R.id.tv_version, 3);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (454 == variableId) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }
}

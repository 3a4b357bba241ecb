/*
 * Binds the toolbar and web page layout. mapBindings finds the four views, the constructor hands
 * them to ToolbarWebBinding, and no view is updated afterwards. dirtyFlags still tracks bit 1 for
 * slot 0 and bit 2 for a full refresh, so hasPendingBindings reports work until executeBindings
 * clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.absence.binding.AbsenceViewModel;
import id.co.welretec.altenex.R;

public final class WebViewBinding2 extends ToolbarWebBinding {
   /**
    * The toolbar, title and WebView are found by id at indices 1 to 3; the constructor reads index
    * 0 as the coordinator layout.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.toolbar, 1);
      viewIdMap.put(R.id.tv_title_toolbar, 2);
      viewIdMap.put(R.id.web_view, 3);
   }

   public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
   }

   // The views are looked up before the super constructor runs, so they arrive here as an array.
   private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CoordinatorLayout)bindings[0], (Toolbar)bindings[1], (TextView)bindings[2], (WebView)bindings[3]);
      this.dirtyFlags = -1L;
      this.coordinatorLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Only clears the flags; this pass touches no view.
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0 is handled, and its object is cast to AbsenceViewModel, so whatever is
      // registered there must be one; fieldId 0 sets bit 1 and returns true.
      if (localFieldId != 0) {
         return false;
      }

      AbsenceViewModel viewModel = (AbsenceViewModel)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setupToolbar() {
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

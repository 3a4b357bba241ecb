/*
 * Maps the pager screen's views from the inflated root and keeps the dirty-flag bookkeeping a
 * binding needs, but writes no view values. Slot 0 is declared for a MenuViewModel with bit 0x1,
 * and bit 0x2 stands for full invalidation. executeBindings only clears whatever is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.MenuViewModel;
import id.co.welretec.altenex.R;

public final class PagerBindingImpl extends PagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // All three non-root views are found by id and fill slots 1 to 3; slot 0 is the coordinator
    // root.
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(R.id.tv_title_toolbar, 2);
    VIEW_IDS.put(R.id.container_pager, 3);
  }

  public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, VIEW_IDS));
  }
  private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ViewPager2) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.coordinator.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can find it, then marks
    // everything dirty.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 120 is accepted and passed to setModel; any other id returns false.
    if (120 == variableId) {
      setModel((app.home.MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable app.home.MenuViewModel Model) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((app.home.MenuViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(app.home.MenuViewModel Model, int fieldId) {
    // Field id 0 means the whole model changed, which marks bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false after a pass until something
    // invalidates again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

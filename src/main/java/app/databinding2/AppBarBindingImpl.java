/*
 * Binds a SheetViewModel to the app bar, showing either the frame container or the subtitle
 * according to the model's action-enabled flag. The constructor maps the views, tags the root with
 * this binding and calls invalidateAll. After that, setModel and the observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits on
 * the next pass and applies the visibilities. Bit 0x1 marks the model, 0x2 its action flag and 0x4
 * a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import payment.sheet.SheetViewModel;

public final class AppBarBindingImpl extends AppBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids of views that only need to be found to slots 3 to 5 of the bindings array;
   * slots 0 to 2 hold the root, the container and the subtitle.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.app_bar, 3);
    VIEW_IDS.put(R.id.toolbar, 4);
    VIEW_IDS.put(R.id.tv_title_toolbar, 5);
  }

  @NonNull
  public final AppCompatTextView subtitle;

  public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects six views from the root into an array indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
  }
  private AppBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (Toolbar) bindings[4]
        , (TextView) bindings[5]
        );
    this.container.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.subtitle = (AppCompatTextView) bindings[2];
    this.subtitle.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x4 alone falls within the 0x7 mask that executeBindings
      // checks, so both views are rewritten on the next pass.
      mDirtyFlags = 4L;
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
    // Only variable id 120 is accepted; any other id returns false so the caller can tell it was
    // not applied.
    if (120 == variableId) {
      setModel((SheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable SheetViewModel Model) {
    // Watches the model itself in slot 0, which moves the listener off any earlier model; passing
    // null only drops the registration.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((SheetViewModel) object, fieldId);
      case 1 :
        return onChangeModelActionEnabled((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(SheetViewModel Model, int fieldId) {
    // Field id 0 means the whole model changed. Property 496 sets the same bit as a change to the
    // action flag, so either one forces the flag to be re-read.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 496) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelActionEnabled(ObservableField<Boolean> ModelActionEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change arriving during this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean modelActionEnabledGet = null;
    int modelActionEnabledViewVISIBLEViewGONE = 0;
    int modelActionEnabledViewGONEViewVISIBLE = 0;
    ObservableField<Boolean> modelActionEnabled = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelActionEnabledGet = false;
    SheetViewModel model = mModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
          // read model.actionEnabled
          modelActionEnabled = model.getActionEnabled();
        }
        // Re-registered on every pass, so swapping models moves slot 1 to the new model's
        // ObservableField, or clears it when there is none.
        updateRegistration(1, modelActionEnabled);

        if (modelActionEnabled != null) {
          // read model.actionEnabled.get()
          modelActionEnabledGet = modelActionEnabled.get();
        }

        // safeUnbox turns a null Boolean into false, so a missing model or flag shows the
        // container and hides the subtitle.
        androidxDatabindingViewDataBindingSafeUnboxModelActionEnabledGet = ViewDataBinding.safeUnbox(modelActionEnabledGet);
    if((dirtyFlags & 0x7L) != 0) {
      if(androidxDatabindingViewDataBindingSafeUnboxModelActionEnabledGet) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
      }
      else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
      }
    }
        // Example: a true flag gives subtitle VISIBLE and container GONE; false or null gives the
        // reverse.
        modelActionEnabledViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelActionEnabledGet) ? (View.VISIBLE) : (View.GONE);
        modelActionEnabledViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelActionEnabledGet) ? (View.GONE) : (View.VISIBLE);
      }

    if ((dirtyFlags & 0x7L) != 0) {
      this.container.setVisibility(modelActionEnabledViewGONEViewVISIBLE);
      this.subtitle.setVisibility(modelActionEnabledViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

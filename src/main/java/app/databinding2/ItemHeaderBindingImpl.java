/*
 * Binds a SheetViewModel to a header item: the model's loading flag toggles a progress bar, and
 * its progress flag toggles a second description text. Slot 0 watches progress, slot 1 loading and
 * slot 2 the model, with dirty bits 0x1, 0x2 and 0x4; 0x8 marks a full invalidation. setModel and
 * the change callbacks only set bits and request a rebind. executeBindings later re-reads only the
 * flags whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import id.co.welretec.altenex.R;
import payment.sheet.SheetViewModel;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Views reached only by id fill slots 3 to 5. Slots 0 to 2 are the root, the progress bar and
    // the second description text.
    VIEW_IDS.put(R.id.img, 3);
    VIEW_IDS.put(R.id.tv_title, 4);
    VIEW_IDS.put(R.id.tv_desc, 5);
  }

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView descText2;

  public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
  }
  private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.descText2 = (AppCompatTextView) bindings[2];
    this.descText2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 lies in both the 0xd and 0xe masks, so a full invalidation re-reads progress and
      // loading alike.
      mDirtyFlags = 8L;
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
    // Only variable id 121 is recognised; any other id returns false.
    if (121 == variableId) {
      setModel((payment.sheet.SheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable payment.sheet.SheetViewModel Model) {
    // Slot 2 tracks the model, so assigning a new model moves the listener off the old one.
    updateRegistration(2, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelProgress((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelLoading((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeModel((payment.sheet.SheetViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelProgress(ObservableField<Boolean> ModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoading(ObservableField<Boolean> ModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(payment.sheet.SheetViewModel Model, int fieldId) {
    // Field id 0 means the whole model changed. Property 324 routes to the loading bit and 143 to
    // the progress bit, so a change to either one re-reads only that flag.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 324) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 143) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under the lock, so callbacks that fire during the pass are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> modelProgress = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelProgressGet = false;
    int modelProgressViewVISIBLEViewGONE = 0;
    int modelLoadingViewVISIBLEViewGONE = 0;
    ObservableField<Boolean> modelLoading = null;
    SheetViewModel model = mModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers progress (0x1), model (0x4) and full (0x8); a change to loading alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                // Re-registering here keeps slot 0 on the current model's progress field, or
                // clears it when the model is null.
                updateRegistration(0, modelProgress);

                // A null model or value unboxes to false, which hides the second description text.
                androidxDatabindingViewDataBindingSafeUnboxModelProgressGet = ViewDataBinding.safeUnbox(modelProgress != null ? modelProgress.get() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelProgressGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                modelProgressViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelProgressGet) ? (View.VISIBLE) : (View.GONE);
        }
        // 0xe covers loading (0x2), model (0x4) and full (0x8). Example: when property 324 fires
        // it sets only 0x2, so only this block runs and only the progress bar is updated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateRegistration(1, modelLoading);

                androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);

            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                modelLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet) ? (View.VISIBLE) : (View.GONE);
        }
    }
    // Each view is written only when its own mask matched, so a view whose flag did not change
    // keeps its last visibility.
    if ((dirtyFlags & 0xeL) != 0) {
      this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.descText2.setVisibility(modelProgressViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

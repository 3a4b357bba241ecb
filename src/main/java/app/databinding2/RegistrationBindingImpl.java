/*
 * Binds an AddStudentViewModel to the registration screen. While the model's isLoading flag is
 * true, the submit button and registration layout are hidden and both progress bars are shown;
 * when the flag is false or missing, the reverse applies. Slot 0 watches isLoading and slot 1 the
 * model, setting dirty bits 0x1 and 0x2, and 0x4 marks full invalidation. setModel and the change
 * callbacks only set bits and request a rebind, and executeBindings re-reads the flag on the next
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import student.AddStudentViewModel;

public final class RegistrationBindingImpl extends RegistrationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Sixteen slots in all: these eleven views found by id fill 5 to 15. Slots 0 to 4 hold the
    // root, the two progress bars, the submit button and the registration layout.
    VIEW_IDS.put(id.co.welretec.altenex.R.id.toolbar, 5);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.tv_title_toolbar, 6);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.lyt_search, 7);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.lyt_registration_code, 8);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.et_registration_code, 9);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.lyt_detail, 10);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.img_student, 11);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.tv_name, 12);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.tv_code, 13);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.tv_class_name, 14);
    VIEW_IDS.put(id.co.welretec.altenex.R.id.lyt_cancel, 15);
  }

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar progressBar;

  public RegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, VIEW_IDS));
  }
  private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects, so a layout change that alters
    // a view's class or slot fails here with a ClassCastException.
    super(bindingComponent, root
        , (MaterialButton) bindings[2]
        , (TextInputEditText) bindings[9]
        , (ImageView) bindings[11]
        , (RelativeLayout) bindings[15]
        , (MaterialCardView) bindings[10]
        , (RelativeLayout) bindings[3]
        , (TextInputLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (Toolbar) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        );
    this.submitButton.setTag(null);
    this.registrationLayout.setTag(null);
    this.loadingBar = (ProgressBar) bindings[1];
    this.loadingBar.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.coordinator.setTag(null);
    root.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 falls in the 0x7 mask, so the first pass sets all four visibilities even before
      // any model is set.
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
    // Only variable id 14 is accepted; any other id returns false.
    if (14 == variableId) {
      setModel((student.AddStudentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable student.AddStudentViewModel Model) {
    // Slot 1 watches the model, so a new model replaces the old listener.
    updateRegistration(1, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsLoading((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeModel((student.AddStudentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsLoading(ObservableField<Boolean> ModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(student.AddStudentViewModel Model, int fieldId) {
    // Field id 0 means the whole model changed. Property 324 is routed to the loading bit so that
    // the flag is re-read.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 324) {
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
      // Reading and clearing in one locked step keeps changes that arrive during the pass for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelIsLoadingViewGONEViewVISIBLE = 0;
    int modelIsLoadingViewVISIBLEViewGONE = 0;
    ObservableField<Boolean> modelIsLoading = null;
    Boolean modelIsLoadingGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet = false;
    AddStudentViewModel model = mModel;

    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
          // read model.isLoading
          modelIsLoading = model.isLoading;
        }
        // Re-registered on every pass so slot 0 follows the current model's isLoading field, or is
        // dropped when there is no model.
        updateRegistration(0, modelIsLoading);

        if (modelIsLoading != null) {
          // read model.isLoading.get()
          modelIsLoadingGet = modelIsLoading.get();
        }

        // safeUnbox gives false for a null value or model, so the form shows and both progress
        // bars hide.
        androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet = ViewDataBinding.safeUnbox(modelIsLoadingGet);
    if((dirtyFlags & 0x7L) != 0) {
      if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
      }
      else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
      }
    }
        // Example: isLoading true gives the submit button and registration layout GONE and both
        // progress bars VISIBLE.
        modelIsLoadingViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE);
        modelIsLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE);
      }

    // Any of the three bits rewrites all four views together, so they always change in step.
    if ((dirtyFlags & 0x7L) != 0) {
      this.submitButton.setVisibility(modelIsLoadingViewGONEViewVISIBLE);
      this.registrationLayout.setVisibility(modelIsLoadingViewGONEViewVISIBLE);
      this.loadingBar.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
      this.progressBar.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

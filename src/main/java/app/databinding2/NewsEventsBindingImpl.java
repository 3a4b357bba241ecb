/*
 * Binds a screen with an app bar, a title text, a progress bar and an image to an
 * EventNewsViewModel. The model's empty, refreshing and loading fields are observed through slots
 * 0, 1 and 3, and the model itself through slot 2. setViewModel or setVariable installs the model,
 * marks bit 0x4 and requests a rebind. onFieldChange turns later change reports into dirty bits
 * under the instance lock. executeBindings takes and clears the bits, re-reads each field from the
 * current model, re-registers its listener, and then sets the title text and the two visibility
 * values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import adapters.BindingAdapters;
import id.co.welretec.altenex.R;
import news.event.EventNewsViewModel;
import util.ViewAdapters;

public final class NewsEventsBindingImpl extends AppBarBaseBinding  {

    /**
     * Resource ids fill indexes 4 to 6 of the bindings array. Indexes 0 to 3 are the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rcv_news_event, 6);
    }
    // views
    public final ProgressBar progressBar;
    public final ImageView imageView;

    /**
     * Fills a 7-entry array from one walk of the view tree, and the private constructor casts each
     * index to its view type.
     */
    public NewsEventsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NewsEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the app bar, list, toolbar and title text. Only the title text
        // (index 1) also has its tag cleared.
        super(bindingComponent, root
            , (AppBarLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[5]
            , (TextView) bindings[1]
            );
        // The progress bar follows the model's loading field, and the image view follows its
        // refreshing field.
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x10, which every block mask includes, so the first pass writes the title and
        // both visibilities even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. No refresh is lost, because
                // 0x10 is in every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the dirty bits of the observable slot that reported a change.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot must match the updateRegistration call for the same field: 0 for empty, 1 for
        // refreshing, 2 for the model and 3 for loading. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((EventNewsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(ObservableField<String> ViewModelEmpty, int fieldId) {
        // Bit 0x1 falls under mask 0x15, which re-reads the empty field and sets the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        // Bit 0x2 falls under mask 0x16, which recomputes the image view's visibility and rebinds
        // its image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EventNewsViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x4, which is in every block mask, so a whole-model change re-reads all three
        // fields. Id 488 sets 0x1, id 139 sets 0x2 and id 324 sets 0x8. Each matches the field
        // that its block reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x8 falls under mask 0x1c, which drives the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventNewsViewModel ViewModel) {
        // Slot 2 must match case 2 in onFieldChange. After this call, change reports from the new model set
        // bit 0x4.
        updateRegistration(2, ViewModel);
        // The field is assigned after the registration but before the dirty bit is set, so the
        // pass that the bit triggers reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports that variable id 165 changed. This is the same id that setVariable accepts.
        notifyPropertyChanged(165);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The field locals stay null or false when the model is null. For example, a null model
        // gives a null title, and both visibility values become View.GONE through safeUnbox.
        String viewModelEmptyGet = null;
        boolean viewModelRefreshingGet = false;
        int viewModelRefreshingViewVISIBLEViewGONE1 = 0;
        // The model is copied into a local once, so every block in this pass reads from the same
        // model even if setViewModel runs meanwhile.
        EventNewsViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        Boolean viewModelLoadingGet1 = null;
        ObservableField<String> viewModelEmpty = null;
        ObservableField<Boolean> viewModelRefreshing = null;
        Boolean viewModelRefreshingGet1 = null;
        String viewModelEmptyGet1 = null;
        ObservableField<Boolean> viewModelLoading = null;

        synchronized(this) {
            // Taking the bits and clearing them under one lock means a change reported later in
            // this pass stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0L) {

                // Example: after setViewModel, dirtyFlags holds 0x4, and 0x4 & 0x15 is nonzero, so
                // the empty field is fetched from the new model.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Re-registering on every run moves the slot 0 listener to the current model's
                    // empty field. If there is no model, null is registered and the old listener
                    // is dropped.
                    updateRegistration(0, viewModelEmpty);
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet1 = viewModelEmpty.get();
                    }

                        viewModelEmptyGet = viewModelEmptyGet1;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelRefreshing);
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet1 = viewModelRefreshing.get();
                    }

                        // safeUnbox turns a null Boolean into false, so a field with no value
                        // hides the image view instead of failing.
                        viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshingGet1);
                    if ((dirtyFlags & 0x16L) != 0) {
                        dirtyFlags |= ((viewModelRefreshingGet) ? (0x100L) : (0x80L));
                    }

                    // read viewModel.refreshing.get() ? View.VISIBLE : View.GONE
                    viewModelRefreshingViewVISIBLEViewGONE1 = ((viewModelRefreshingGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(3, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet1 = viewModelLoading.get();
                    }

                        // A loading value of true gives View.VISIBLE, while false or null gives
                        // View.GONE for the progress bar.
                        viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet1);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= ((viewModelLoadingGet) ? (0x40L) : (0x20L));
                    }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
        // Views are written only under the mask of the block that computed their value, so a
        // default local never reaches a view.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.imageView.setVisibility(viewModelRefreshingViewVISIBLEViewGONE1);
            // The image is rebound each time the refreshing mask hits, right after its visibility
            // is set.
            ViewAdapters.bindImage(this.imageView);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The title text takes the model's empty value, so a null model or a field with no
            // value passes null to the adapter.
            BindingAdapters.setText(this.titleText, viewModelEmptyGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 165 is accepted, and the cast fails with a ClassCastException for an object of
        // another type. Any other id returns false and leaves the model unchanged.
        if (165 == variableId) {
            setViewModel((EventNewsViewModel) variable);
            return true;
        }
        return false;
    }
}

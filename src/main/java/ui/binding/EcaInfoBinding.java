/*
 * Shows or hides a screen's progress bar and status image from the loading and imageVisible fields
 * of an EcaInfoViewModel. setEcaViewModel registers the model in slot 2, and executeBindings
 * registers the two fields in slots 0 and 1. The change callbacks turn each reported change into a
 * dirty bit, and that bit selects which view the next rebind refreshes.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewAdapters;
import eca.EcaInfoViewModel;
import id.co.welretec.altenex.R;

public final class EcaInfoBinding extends RecyclerToolbarBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	
	/**
	 * Bits: 0x1 loading, 0x2 imageVisible, 0x4 model, 0x8 full refresh. Mask 0xd selects the
	 * progress bar and mask 0xe the image.
	 */
	public long dirtyFlags = -1L;
	
	public final ProgressBar progressLoading;
	
	public final ImageView imgStatus;

	static {
		viewIdIndexes.put(R.id.toolbar, 3);
		viewIdIndexes.put(R.id.tv_title_toolbar, 4);
		viewIdIndexes.put(R.id.container_calendar_academic, 5);
		viewIdIndexes.put(R.id.rcv_eca_info, 6);
	}
	
	public EcaInfoBinding(DataBindingComponent bindingComponent, View root) {
		// the views are mapped once, before the superclass receives them
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
	}
	
	private EcaInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// The superclass keeps the RecyclerView and Toolbar; this class keeps only the two views
		// it binds.
		super(bindingComponent, root, (RecyclerView) views[6], (Toolbar) views[3]);
		((CoordinatorLayout) views[0]).setTag(null);
		this.progressLoading = (ProgressBar) views[1];
		this.progressLoading.setTag(null);
		this.imgStatus = (ImageView) views[2];
		this.imgStatus.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		EcaInfoViewModel viewModel = this.mViewModel;
		// Starts at 0, which is View.VISIBLE, and becomes GONE only when the field reads false, so
		// a missing model or null value hides the image.
		int imageVisibility = 0;
		int loadingVisibility;
		if ((dirtyFlags & 0xfL) != 0L) {
			long loadingDirty = dirtyFlags & 0xdL;
			if (loadingDirty != 0L) {
				ObservableField loadingField = (viewModel != null) ? viewModel.loading : null;
				// Slot 0 must match case 0 in onFieldChange, which goes to onChangeLoading.
				updateRegistration(0, loadingField);
				// A null model, field or value reads as false, hiding the progress bar.
				boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
				if (loadingDirty != 0L) {
					dirtyFlags |= loading ? 0x20L : 0x10L;
				}
				loadingVisibility = loading ? View.VISIBLE : View.GONE;
			} else {
				loadingVisibility = 0;
			}

			long imageDirty = dirtyFlags & 0xeL;
			if (imageDirty != 0L) {
				ObservableField imageVisibleField = (viewModel != null) ? viewModel.imageVisible : null;
				updateRegistration(1, imageVisibleField);
				boolean imageVisible = ViewDataBinding.safeUnbox(imageVisibleField != null ? (Boolean) imageVisibleField.get() : null);
				if (imageDirty != 0L) {
					dirtyFlags |= imageVisible ? 0x80L : 0x40L;
				}
				if (!imageVisible) {
					imageVisibility = View.GONE;
				}
			}
		} else {
			loadingVisibility = 0;
		}
		// Example: a loading change sets 0x1, which matches 0xd but not 0xe, so only the progress
		// bar is updated.
		if ((dirtyFlags & 0xdL) != 0L) {
			this.progressLoading.setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0xeL) != 0L) {
			this.imgStatus.setVisibility(imageVisibility);
			ViewAdapters.bindImage(this.imgStatus);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x8 is in both masks, so the next pass refreshes both views.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLoading((ObservableField) object, fieldId);
			case 1:
				return onChangeImageVisible((ObservableField) object, fieldId);
			case 2:
				return onChangeViewModel((EcaInfoViewModel) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeViewModel(EcaInfoViewModel object, int localFieldId) {
		// Id 0 is a whole-model change. Ids 324 and 139 set the same bits as the loading and
		// imageVisible fields' own changes.
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (localFieldId == 324) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (localFieldId == 139) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeImageVisible(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoading(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setEcaViewModel(EcaInfoViewModel viewModel) {
		// Slot 2 holds the model, matching case 2 in onFieldChange.
		this.updateRegistration(2, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		// Notifies listeners with variable id 133, the id setVariable routes here.
		notifyPropertyChanged(133);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (133 == variableId) {
            setEcaViewModel((EcaInfoViewModel) variable);
            return true;
        }
        return false;
    }
}

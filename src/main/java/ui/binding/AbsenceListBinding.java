/*
 * Keeps an absence-list screen's progress bar, status image, title and subtitle in step with an
 * AbsenceViewModel. setScreenData registers the model in slot 2, and executeBindings registers its
 * four observable fields in slots 0, 1, 3 and 4. A change in the model or in a field sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, and updates only the matching views.
 * onFieldChange must dispatch on the same slot numbers used for registration.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewAdapters;
import adapters.BindingAdapters;
import ui.absence.AbsenceViewModel;
import id.co.welretec.altenex.R;

public final class AbsenceListBinding extends AbstractListScreenBinding {

	/**
	 * Maps layout view ids to slots 5 to 9 of the array that mapBindings fills; slots 0 to 4 hold
	 * the views the layout tags for binding, which the constructor reads directly.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	
	/**
	 * Pending-work bits: 0x1 image-visible field, 0x2 subtitle field, 0x4 the model itself, 0x8
	 * loading field, 0x10 title field, 0x20 full refresh. Every bit starts set, and invalidateAll
	 * in the constructor replaces them with 0x20.
	 */
	public long dirtyFlags = -1L;
	
	public final ProgressBar progressLoading;
	
	public final ImageView imgAttendanceStatus;

	static {
		viewIdIndexes.put(R.id.toolbar, 5);
		viewIdIndexes.put(R.id.tv_title_toolbar, 6);
		viewIdIndexes.put(R.id.lyt_range_date, 7);
		viewIdIndexes.put(R.id.img_arrow, 8);
		viewIdIndexes.put(R.id.rcv_absence_list, 9);
	}
	
	public AbsenceListBinding(DataBindingComponent bindingComponent, View root) {
		// the views are mapped once, before the superclass receives them
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
	}
	
	private AbsenceListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (ImageView) views[8], (RecyclerView) views[9], (CoordinatorLayout) views[0],
				(Toolbar) views[5], (TextView) views[2], (TextView) views[1]);
		this.progressLoading = (ProgressBar) views[3];
		// The binding tag is only needed while mapBindings finds the view, so it is cleared
		// afterwards.
		this.progressLoading.setTag(null);
		this.imgAttendanceStatus = (ImageView) views[4];
		this.imgAttendanceStatus.setTag(null);
		this.coordinator.setTag(null);
		this.tvTitle.setTag(null);
		this.tvSubtitle.setTag(null);
		// Stores this binding on the root view under the dataBinding id so it can be found again
		// from the view.
		root.setTag(R.id.dataBinding, this);
		// The first pass runs even before a model arrives; with no model, every field reads as
		// null or false, so both the image and the progress bar are set to GONE and both texts to
		// null.
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear happen under the same lock the change callbacks use, so a change
		// arriving while views are updated lands in the cleared field and causes another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AbsenceViewModel screenData = this.screenData;
		int imageVisibility;
		String subtitle;
		int loadingVisibility;
		String title;
		// 0x3f covers all six bits. Each block below tests its field bit plus 0x4 and 0x20,
		// because a new model or a full refresh affects every view. Example: a subtitle change
		// sets only 0x2, so only mask 0x26 matches and only the subtitle is re-read.
		if ((dirtyFlags & 0x3fL) != 0L) {
			long imageDirty = dirtyFlags & 0x25L;
			if (imageDirty != 0L) {
				ObservableField imageVisibleField = (screenData != null) ? screenData.imageVisible : null;
				// Re-registering moves the listener to the current model's field, or drops it when
				// there is no model, so later changes reach onChangeImageVisible.
				updateRegistration(0, imageVisibleField);
				// safeUnbox turns a missing field or null value into false, hiding the image.
				boolean imageVisible = ViewDataBinding.safeUnbox(imageVisibleField != null ? (Boolean) imageVisibleField.get() : null);
				if (imageDirty != 0L) {
					dirtyFlags |= imageVisible ? 512L : 256L;
				}
				imageVisibility = imageVisible ? View.VISIBLE : View.GONE;
			} else {
				imageVisibility = 0;
			}

			if ((dirtyFlags & 0x26L) != 0L) {
				ObservableField subtitleField = (screenData != null) ? screenData.subtitle : null;
				updateRegistration(1, subtitleField);
				if (subtitleField != null) {
					subtitle = (String) subtitleField.get();
				} else {
					subtitle = null;
				}
			} else {
				subtitle = null;
			}

			long loadingDirty = dirtyFlags & 0x2cL;
			if (loadingDirty != 0L) {
				ObservableField loadingField = (screenData != null) ? screenData.loading : null;
				// Slot 3, not 2, because slot 2 belongs to the model registered in setScreenData.
				updateRegistration(3, loadingField);
				boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
				if (loadingDirty != 0L) {
					dirtyFlags |= loading ? 128L : 64L;
				}
				loadingVisibility = loading ? View.VISIBLE : View.GONE;
			} else {
				loadingVisibility = 0;
			}

			if ((dirtyFlags & 0x34L) != 0L) {
				ObservableField titleField = (screenData != null) ? screenData.title : null;
				updateRegistration(4, titleField);
				if (titleField != null) {
					title = (String) titleField.get();
				} else {
					title = null;
				}
			} else {
				title = null;
			}
		} else {
			imageVisibility = 0;
			subtitle = null;
			loadingVisibility = 0;
			title = null;
		}
		// Each view is written only when its own mask matches, so the 0 and null defaults of
		// untouched values never reach a view.
		if ((dirtyFlags & 0x2cL) != 0L) {
			this.progressLoading.setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0x25L) != 0L) {
			this.imgAttendanceStatus.setVisibility(imageVisibility);
			// The image view goes to ViewAdapters.bindImage on the same bits as its visibility.
			ViewAdapters.bindImage(this.imgAttendanceStatus);
		}
		if ((dirtyFlags & 0x34L) != 0L) {
			BindingAdapters.setText(this.tvTitle, title);
		}
		if ((dirtyFlags & 0x26L) != 0L) {
			BindingAdapters.setText(this.tvSubtitle, subtitle);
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
			// Assigned rather than ORed: 0x20 alone matches every mask in executeBindings.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration; fieldId is the property id the
		// observable reported.
		switch (localFieldId) {
			case 0:
				return onChangeImageVisible((ObservableField) object, fieldId);
			case 1:
				return onChangeSubtitle((ObservableField) object, fieldId);
			case 2:
				return onChangeScreenData((AbsenceViewModel) object, fieldId);
			case 3:
				return onChangeLoading((ObservableField) object, fieldId);
			case 4:
				return onChangeTitle((ObservableField) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeImageVisible(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSubtitle(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeScreenData(AbsenceViewModel object, int localFieldId) {
		// Id 0 is a whole-model change and sets 0x4, refreshing every view. The other ids set the
		// same bit as one field's own change, for example 324 sets the loading bit 0x8.
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (localFieldId == 456) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (localFieldId == 158) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (localFieldId == 324) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (localFieldId == 139) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoading(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setScreenData(AbsenceViewModel screenData) {
		// Slot 2 must match case 2 in onFieldChange.
		this.updateRegistration(2, screenData);
		// Assigned before the rebind request so the next pass reads this model; bit 0x4 matches
		// all four masks.
		this.screenData = screenData;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		// Notifies listeners with variable id 6, the same id setVariable accepts.
		notifyPropertyChanged(6);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setScreenData((AbsenceViewModel) variable);
            return true;
        }
        return false;
    }
}

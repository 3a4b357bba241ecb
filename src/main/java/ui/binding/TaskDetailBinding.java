/*
 * Shows a task detail layout's content section only while the hasAttachment field of a
 * TaskDetailViewModel is true. The other views found by id go to the superclass and are not bound
 * here. setItem registers the item in slot 0 and executeBindings registers hasAttachment in slot
 * 1. Item or field changes set bits that mask 0x7 checks before the layout's visibility is
 * written.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.task.detail.TaskDetailViewModel;
import id.co.welretec.altenex.R;

public final class TaskDetailBinding extends AbstractDetailListBinding {

	/**
	 * Ids map to array slots 2 to 16; slots 0 and 1 are the coordinator and the layout tagged for
	 * binding.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	
	/**
	 * Bits: 0x1 item, 0x2 hasAttachment field, 0x4 full refresh. Every bit starts set until
	 * invalidateAll replaces them with 0x4.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(R.id.toolbar, 2);
		viewIdIndexes.put(R.id.tv_title_toolbar, 3);
		viewIdIndexes.put(R.id.lyt_content, 4);
		viewIdIndexes.put(R.id.tv_title_task_info, 5);
		viewIdIndexes.put(R.id.tv_date_task_info, 6);
		viewIdIndexes.put(R.id.tv_title_detail, 7);
		viewIdIndexes.put(R.id.line, 8);
		viewIdIndexes.put(R.id.tv_detail, 9);
		viewIdIndexes.put(R.id.tv_detail_task_info, 10);
		viewIdIndexes.put(R.id.tv_download_file, 11);
		viewIdIndexes.put(R.id.lyt_file, 12);
		viewIdIndexes.put(R.id.tv_title_unggah, 13);
		viewIdIndexes.put(R.id.tv_status, 14);
		viewIdIndexes.put(R.id.rcv_files, 15);
		viewIdIndexes.put(R.id.tv_upload_file, 16);
	}
	
	public TaskDetailBinding(DataBindingComponent bindingComponent, View root) {
		// the views are mapped once, before the superclass receives them
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndexes));
	}
	
	private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		super(bindingComponent, root, (LinearLayout) views[1], (RecyclerView) views[15], (Toolbar) views[2],
				(TextView) views[6], (TextView) views[9], (TextView) views[10], (TextView) views[11],
				(TextView) views[14], (TextView) views[5], (TextView) views[13], (TextView) views[16]);
		// rootLayout is the superclass field; its binding tag is cleared the same way as the
		// coordinator's.
		this.rootLayout.setTag(null);
		((CoordinatorLayout) views[0]).setTag(null);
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
		TaskDetailViewModel item = this.item;
		// 0 is View.VISIBLE. It becomes GONE when hasAttachment reads false, including when the
		// item, field or value is null. Example: an item holding Boolean.TRUE leaves 0, so the
		// section shows.
		int contentVisibility = 0;
		long contentDirty = dirtyFlags & 0x7L;
		if (contentDirty != 0L) {
			ObservableField contentVisibleField = (item != null) ? item.hasAttachment : null;
			// Slot 1 must match case 1 in onFieldChange; slot 0 stays with the item.
			updateRegistration(1, contentVisibleField);
			boolean contentVisible = ViewDataBinding.safeUnbox(contentVisibleField != null ? (Boolean) contentVisibleField.get() : null);
			if (contentDirty != 0L) {
				dirtyFlags |= contentVisible ? 0x10L : 0x8L;
			}
			if (!contentVisible) {
				contentVisibility = View.GONE;
			}
		}
		// The layout is written only when one of the three bits was set.
		if ((dirtyFlags & 0x7L) != 0L) {
			this.rootLayout.setVisibility(contentVisibility);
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItem((TaskDetailViewModel) object, fieldId);
			case 1:
				return onChangeContentVisible((ObservableField) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeContentVisible(ObservableField object, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItem(TaskDetailViewModel object, int localFieldId) {
		// Id 0 is a whole-item change; id 181 sets 0x2, the same bit as a change of hasAttachment
		// itself.
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (localFieldId == 181) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setItem(TaskDetailViewModel item) {
		// Slot 0 holds the item, matching case 0 in onFieldChange.
		this.updateRegistration(0, item);
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies listeners with variable id 126, the id setVariable routes to setItem.
		notifyPropertyChanged(126);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (126 == variableId) {
            setItem((TaskDetailViewModel) variable);
            return true;
        }
        return false;
    }
}

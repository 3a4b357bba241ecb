/*
 * Binds a daily report view model to its layout: the loading field controls a progress bar and the
 * isEmpty field controls an image. A change sets bits in dirtyFlags and requests a rebind, and
 * executeBindings applies only the visibilities whose bits are set. Bit 1 stands for loading (slot
 * 0), bit 2 for the model (slot 1), bit 4 for isEmpty (slot 2), and bit 8 for a full invalidate.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dailyreport.DailyReportViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class DailyReportBinding extends DailyReportBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	public long dirtyFlags = -1L;
	public final ProgressBar progressBar;
	public final ImageView imageView;
	
	static {
		viewIds.put(R.id.rcv_daily_reports, 3);
	}
	
	public DailyReportBinding(DataBindingComponent component, View view) {
		// mapBindings fills four entries: 0 is the relative layout, 1 is the progress bar, 2 is
		// the image, and 3 is the list found through viewIds.
		this(component, view, mapBindings(component, view, 4, (IncludedLayouts)null, viewIds));
	}
	
	private DailyReportBinding(DataBindingComponent component, View view, Object[] components) {
		super(component, view, (RecyclerView)components[3]);
		
		((RelativeLayout)components[0]).setTag(null);
		
		this.progressBar = (ProgressBar)components[1];
		this.progressBar.setTag(null);
		this.imageView = (ImageView)components[2];
		this.imageView.setTag(null);
    	view.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		int visibility = 0;
		boolean nHasError = false;
		int nHasError2 = 0;
		boolean hasError2 = false;
		long dirtyFlags;
		
		// The bits are copied and cleared under the lock, so any bit set during this pass is kept
		// for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		DailyReportViewModel viewModel = this.viewModel;
		long dirtyFlags_movf0 = dirtyFlags & 0xfL;
		
		if (dirtyFlags_movf0 != 0L) {
			Boolean dirtyFlags_movf0_T;
			ObservableField loading0_movf0;
			
			// 0xb is bits 1, 2 and 8: the loading field changed, the model changed, or a full
			// refresh was requested.
			long dirtyFlagsMovf0 = dirtyFlags & 0xbL;
			
			if (dirtyFlagsMovf0 != 0L) {
				if (viewModel != null) {
					loading0_movf0 = viewModel.loading;
				} else {
					loading0_movf0 = null;
				}
				// Slot 0 now follows the current loading field. With no model the field is null,
				// and the slot watches nothing.
				updateRegistration(0, loading0_movf0);
				
				if (loading0_movf0 != null) {
					dirtyFlags_movf0_T = (Boolean) loading0_movf0.get();
				}
				else {
					dirtyFlags_movf0_T = null;
                }
				nHasError = ViewDataBinding.safeUnbox(dirtyFlags_movf0_T);
				
				if (dirtyFlagsMovf0 != 0L) {
					if (nHasError) {
						dirtyFlags |= 32L;
					} else {
						dirtyFlags |= 16L;
					}
				}
				
				// For example, loading true gives 0 (VISIBLE) and the progress bar shows; false or
				// null gives 8 (GONE).
				visibility  = nHasError ? 0 : 8;
			}
			
			// 0xe is bits 2, 4 and 8, the triggers for the isEmpty field in slot 2.
			long dirtyFlags_movf0_movb = dirtyFlags & 0xeL;
			if (dirtyFlags_movf0_movb != 0L) {
				if (viewModel != null) {
					loading0_movf0 = viewModel.isEmpty;
				} else {
					loading0_movf0 = null;
				}
				updateRegistration(2, loading0_movf0);
				
				if (loading0_movf0 != null) {
					dirtyFlags_movf0_T = (Boolean) loading0_movf0.get();
				} else {
					dirtyFlags_movf0_T = null;
				}
				hasError2 = ViewDataBinding.safeUnbox(dirtyFlags_movf0_T);
				
				if (dirtyFlags_movf0_movb != 0L) {
					if (hasError2) {
						dirtyFlags |= 0x80;
					} else {
						dirtyFlags |= 0x40;
					}
				}
				
				nHasError2 = hasError2 ? 0 : 8;
			}
		}
		
		if ((0xbL & dirtyFlags) != 0L) {
			this.progressBar.setVisibility(visibility);
		}
		
		// Here the visibility is set before resetView runs on the image.
		if ((dirtyFlags & 0xeL) != 0L) {
			this.imageView.setVisibility(nHasError2);
			ViewAdapters.resetView(this.imageView);
		}
		
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
        }
    }

	@Override
	public final void invalidateAll() {
        synchronized (this) {
			// Bit 8 is in both 0xb and 0xe, so that bit alone redraws both views.
			this.dirtyFlags = 8L;
		}
		
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean varPad = true;
		
		// an id of 0 means every property changed
		switch (localFieldId) {
			case 0:
				ObservableField obsError = (ObservableField) object;
				
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
				} else {
					varPad = false;
				}
				break;
			case 1:
				DailyReportViewModel model0 = (DailyReportViewModel) object;
				
				// On the model, a fieldId of 0 refreshes both fields through bit 2. Property 324
				// re-reads loading (bit 1) and property 139 re-reads isEmpty (bit 4).
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
				} else if (fieldId == 324) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				} else if (fieldId == 139) {
					synchronized (this) {
						this.dirtyFlags |= 4;
					}
				} else {
					varPad = false;
				}
				break;
			case 2:
				ObservableField obsLoading = (ObservableField) object;
				
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4;
					}
				} else {
					varPad = false;
				}
				break;
			default:
				varPad = false;
				break;
		}
		
		return varPad;
	}
	
	@Override
	public final void setViewModel(DailyReportViewModel viewModel) {
		// Slot 1 now watches this model, replacing any model registered earlier.
		this.updateRegistration(1, viewModel);
		
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		
		this.notifyPropertyChanged(425);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 425 is accepted.
        if (425 == variableId) {
            setViewModel((DailyReportViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds a report view model to its list screen: the model's error state controls an image and its
 * loading state controls a progress bar. The model sits in slot 0 (bit 1), the error field in slot
 * 1 (bit 2) and the loading field in slot 2 (bit 4), and invalidateAll sets bit 8. A change sets
 * bits and requests a rebind, and executeBindings clears the bits and writes only the views they
 * feed.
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

import app.report.ReportViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class ReportListBinding2 extends ReportListBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	public long dirtyFlags = -1L;
	public final ProgressBar progressBar;
	public final ImageView imageView;
	
	static {
		viewIds.put(R.id.rcv_reports, 3);
	}
	
	public ReportListBinding2(DataBindingComponent component, View view) {
		// mapBindings fills four entries: 0 is the relative layout, 1 is the progress bar, 2 is
		// the image, and 3 is the list found through viewIds.
		this(component, view, mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts)null, viewIds));
	}
	
	private ReportListBinding2(DataBindingComponent component, View view, Object[] components) {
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
		
		// The bits are copied and cleared under the lock, so any bit set during this pass waits
		// for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		ReportViewModel viewModel = this.viewModel;
		long dirtyFlags_movf0 = dirtyFlags & 0xfL;
		
		if (dirtyFlags_movf0 != 0L) {
			Boolean dirtyFlags_movf0_T;
			ObservableField loading0_movf0;
			
			// 0xb is bits 1, 2 and 8: the model changed, the error field changed, or a full
			// refresh was requested.
			long dirtyFlagsMovf0 = dirtyFlags & 0xbL;
			
			if (dirtyFlagsMovf0 != 0L) {
				if (viewModel != null) {
					loading0_movf0 = viewModel.getErrorState();
				} else {
					loading0_movf0 = null;
				}
				// Slot 1 now follows the field returned by getErrorState. With no model, the slot
				// watches nothing.
				updateRegistration(1, loading0_movf0);
				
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
				
				// Despite the variable names, this value goes to the image: error true gives 0
				// (VISIBLE), while false or null gives 8 (GONE).
				visibility  = nHasError ? 0 : 8;
			}
			
			// 0xd is bits 1, 4 and 8, the triggers for the loading field in slot 2.
			long dirtyFlags_movf0_movb = dirtyFlags & 0xdL;
			if (dirtyFlags_movf0_movb != 0L) {
				if (viewModel != null) {
					loading0_movf0 = viewModel.getLoadingState();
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
				
				// This value goes to the progress bar, so loading true shows it.
				nHasError2 = hasError2 ? 0 : 8;
			}
		}
		
		// A change to the loading field alone sets bit 4, which matches 0xd but not 0xb, so only
		// the progress bar is written.
		if ((0xdL & dirtyFlags) != 0L) {
			this.progressBar.setVisibility(nHasError2);
		}
		
		if ((dirtyFlags & 0xbL) != 0L) {
			this.imageView.setVisibility(visibility);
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
			// Bit 8 is in both masks, so that bit alone refreshes both views.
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
				ReportViewModel model0 = (ReportViewModel) object;
				
				// On the model, a fieldId of 0 refreshes both fields through bit 1. Property 139
				// re-reads the error field (bit 2) and property 324 re-reads the loading field
				// (bit 4).
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				} else if (fieldId == 139) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
				} else if (fieldId == 324) {
					synchronized (this) {
						this.dirtyFlags |= 4;
					}
				} else {
					varPad = false;
				}
				break;
			case 1:
				ObservableField obsError = (ObservableField) object;
				
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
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
	public final void setViewModel(ReportViewModel viewModel) {
		// Slot 0 now watches this model, replacing any model registered earlier.
		this.updateRegistration(0, viewModel);
		
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		
		this.notifyPropertyChanged(418);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 418 is accepted.
        if (418 == variableId) {
            setViewModel((ReportViewModel) variable);
            return true;
        }
        return false;
    }
}

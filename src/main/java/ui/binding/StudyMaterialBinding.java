/*
 * Binds a history view model to the study material layout: the field from isEmpty() controls an
 * image and the field from isLoading() controls a progress bar. Slot 0 (bit 1) watches the empty
 * field, slot 1 (bit 2) the loading field and slot 2 (bit 4) the model, and invalidateAll sets bit
 * 8. A change sets bits and requests a rebind, and executeBindings clears them and writes only the
 * views whose masks match.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class StudyMaterialBinding extends StudyMaterialBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	public long dirtyFlags = -1L;
	public final ImageView imageView;
	public final ProgressBar progressBar;
	
	static {
		viewIds.put(R.id.toolbar, 3);
		viewIds.put(R.id.tv_title_toolbar, 4);
		viewIds.put(R.id.container_spn_calender, 5);
		viewIds.put(R.id.container_spn_kelas, 6);
		viewIds.put(R.id.rcv_study_material, 7);
	}
	
	public StudyMaterialBinding(DataBindingComponent component, View view) {
		// mapBindings fills eight entries: 0 is the coordinator layout, 1 and 2 are the tagged
		// image and progress bar, and 3 to 7 are the views listed in viewIds.
		this(component, view, mapBindings(component, view, 8, (ViewDataBinding.IncludedLayouts)null, viewIds));
	}
	
	private StudyMaterialBinding(DataBindingComponent component, View view, Object[] components) {
		super(component, view, (RecyclerView)components[7], (CoordinatorLayout)components[0], (Toolbar)components[3]);
		
		FrameLayout frameLayout = (FrameLayout)components[5];
		FrameLayout frameLayout2 = (FrameLayout)components[6];
		TextView textView = (TextView)components[4];
		
		this.imageView = (ImageView)components[1];
		// Drops the binding tag that let mapBindings find this view.
		this.imageView.setTag(null);
		this.progressBar = (ProgressBar)components[2];
		this.progressBar.setTag(null);
		this.coordinatorLayout.setTag(null);
    	view.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		boolean isLoading = false;
    	int visibility1 = 0;
    	int nIsLoading = 0;
		long dirtyFlags;
		
		// The bits are copied and cleared under the lock, so any bit set during this pass starts
		// the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		HistoryViewModel viewModel = this.viewModel;
		long dirtyFlags_movf0 = dirtyFlags & 0xfL;
		
		if (dirtyFlags_movf0 != 0L) {
			boolean arg1;
			Boolean dirtyFlags_T;
			boolean isVisible;
			ObservableField isLoading0_movf0;
			
			// 0xd is bits 1, 4 and 8: the empty field changed, the model changed, or everything
			// was invalidated.
			long dirtyFlagsMovf0 = dirtyFlags & 0xdL;
			
			if (dirtyFlagsMovf0 != 0L) {
				if (viewModel != null) {
					isLoading0_movf0 = viewModel.isEmpty();
				} else {
					isLoading0_movf0 = null;
				}
				// Slot 0 now follows the field from isEmpty(). With no model the field is null,
				// and nothing is watched.
				updateRegistration(0, isLoading0_movf0);
				
				if (isLoading0_movf0 != null) {
					dirtyFlags_T = (Boolean) isLoading0_movf0.get();
				} else {
					dirtyFlags_T = null;
                }
				
				// A null field or a null value counts as false, so the image ends up GONE.
				arg1 = ViewDataBinding.safeUnbox(dirtyFlags_T);
				
				if (dirtyFlagsMovf0 != 0L) {
					if (arg1) {
						dirtyFlags |= 32L;
					} else {
						dirtyFlags |= 16L;
					}
				}
				
				if (arg1) {
					isVisible = true;
				} else {
					isVisible = false;
				}
				// Despite its name, this holds the image's visibility: empty true gives 0
				// (VISIBLE), otherwise 8 (GONE).
				nIsLoading = isVisible ? 0 : 8;
			}
			
			// 0xe is bits 2, 4 and 8, the triggers for the loading field in slot 1.
			long dirtyFlagsMovf0_movb = dirtyFlags & 0xeL;
			
			if (dirtyFlagsMovf0_movb != 0L) {
				if (viewModel != null) {
					isLoading0_movf0 = viewModel.isLoading();
				} else {
					isLoading0_movf0 = null;
				}
				updateRegistration(1, isLoading0_movf0);
				
				if (isLoading0_movf0 != null) {
					dirtyFlags_T = (Boolean) isLoading0_movf0.get();
				} else {
					dirtyFlags_T = null;
				}
				isLoading = ViewDataBinding.safeUnbox(dirtyFlags_T);
				
				if (dirtyFlagsMovf0_movb != 0L) {
					if (isLoading) {
						dirtyFlags |= 0x80;
					} else {
						dirtyFlags |= 0x40;
					}
				}
				
				if (isLoading) {
					isVisible = true;
				} else {
					isVisible = false;
				}
				// For example, loading true gives 0 and the progress bar shows.
				visibility1 = isVisible ? 0 : 8;
			}
		}
		
		// A change to the loading field alone sets bit 2, which matches 0xe but not 0xd, so the
		// image is left as it is.
		if ((0xdL & dirtyFlags) != 0L) {
			ViewAdapters.resetView(this.imageView);
			this.imageView.setVisibility(nIsLoading);
		}
		
		if ((dirtyFlags & 0xeL) != 0L) {
			this.progressBar.setVisibility(visibility1);
		}
		
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			
			return false;
        }
    }

	@Override
	public final void invalidateAll() {
        synchronized (this) {
			// Bit 8 is in both 0xd and 0xe, so that bit alone refreshes both views.
			this.dirtyFlags = 0x8L;
		}
		
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean varPad = true;
		
		// an id of 0 means every property changed
		switch (localFieldId) {
			case 0:
				ObservableField obsEmpty0 = (ObservableField) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
					break;
				} else {
					varPad = false;
					break;
				}
			case 1:
				ObservableField obsLoading = (ObservableField) object;
				
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
					}
					
					break;
				} else {
					varPad = false;
					break;
				}
			case 2:
				HistoryViewModel model2 = (HistoryViewModel) object;
				
				// On the model, a fieldId of 0 refreshes both fields through bit 4. Property 139
				// re-reads the empty field (bit 1) and property 324 re-reads the loading field
				// (bit 2).
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
				} else if (fieldId == 139) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				} else if (fieldId == 324) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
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
	public final void setViewModel(HistoryViewModel viewModel) {
		// Slot 2 now watches this model, replacing any model registered earlier.
		this.updateRegistration(2, viewModel);
		
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		
		this.notifyPropertyChanged(467);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 467 is accepted.
        if (467 == variableId) {
            setViewModel((HistoryViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds a counseling view model to its layout: the image shows while isEmpty holds true, and the
 * progress bar shows while isLoading holds true. Setting the model, or a change in a watched
 * field, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views they feed. Bit 1 stands for isEmpty (slot 0), bit 2 for
 * isLoading (slot 1), bit 4 for the model (slot 2), and invalidateAll sets bit 8.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.counseling.CounselingViewModel;
import util.ViewAdapters;
import id.co.welretec.altenex.R;

public final class CounselingBinding extends CounselingBaseBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();

	/**
	 * Every read and write below takes this object's lock. invalidateAll, called from the
	 * constructor, replaces this initial all-ones value.
	 */
	public long dirtyFlags = -1L;
	public final ProgressBar progressBar;
	public final ImageView imageView;
	
	static {
		viewIds.put(R.id.toolbar, 3);
		viewIds.put(R.id.tv_title_toolbar, 4);
		viewIds.put(R.id.rcv_counseling, 5);
	}
	
	public CounselingBinding(DataBindingComponent component, View view) {
		// mapBindings fills six entries: 0 is the coordinator layout, 1 and 2 are the tagged
		// progress bar and image, and 3 to 5 are the views listed in viewIds.
		this(component, view, mapBindings(component, view, 6, (ViewDataBinding.IncludedLayouts)null, viewIds));
	}
	
	private CounselingBinding(DataBindingComponent component, View view, Object[] components) {
		super(component, view, (RecyclerView)components[5], (CoordinatorLayout)components[0], (Toolbar)components[3]);
		
		TextView textView = (TextView)components[4];
		
		this.progressBar = (ProgressBar)components[1];
		// Clears the binding tag that mapBindings used to find this view.
		this.progressBar.setTag(null);
		this.imageView = (ImageView)components[2];
		this.imageView.setTag(null);
		this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		int visibility = 0;
		boolean isLoading = false;
        int visibility_1 = 0;
		long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		CounselingViewModel viewModel = this.viewModel;
		long dirtyFlags_movf0 = dirtyFlags & 0xfL;
		
		if (dirtyFlags_movf0 != 0L) {
			Boolean dirtyFlags_T;
			boolean isVisible;
			ObservableField isEmpty;
			
			// 0xd is bits 1, 4 and 8, so isEmpty is re-read when it changed, when the model
			// changed, or when everything was invalidated.
			long dirtyFlagsMovf0 = dirtyFlags & 0xdL;
			if (dirtyFlagsMovf0 != 0L) {
				if (viewModel != null) {
					isEmpty = viewModel.isEmpty;
				} else {
					isEmpty = null;
				}
				updateRegistration(0, isEmpty);
				
				Boolean registration0_T;
				if (isEmpty != null) {
					registration0_T = (Boolean) isEmpty.get();
				} else {
					registration0_T = null;
				}
				// A null model, null field or null value unboxes to false, which leaves the image
				// GONE (8). A true value gives VISIBLE (0).
				boolean arg1 = ViewDataBinding.safeUnbox(registration0_T);
				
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
				visibility_1 = isVisible ? 0 : 8;
			}
			
			// 0xe is bits 2, 4 and 8, the triggers for re-reading the loading field.
			long dirtyFlagsMovf0_movb = dirtyFlags & 0xeL;
			
			if (dirtyFlagsMovf0_movb != 0L) {
				ObservableField loading0_T;
				
				if (viewModel != null) {
					loading0_T = viewModel.isLoading;
				} else {
					loading0_T = null;
				}
				
				updateRegistration(1, loading0_T);
				
				if (loading0_T != null) {
					dirtyFlags_T = (Boolean) loading0_T.get();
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
				visibility = isVisible ? 0 : 8;
            }
        }
		
		// A change to isLoading alone sets bit 2, which matches 0xe but not 0xd, so only the
		// progress bar is written.
		if ((0xeL & dirtyFlags) != 0L) {
			this.progressBar.setVisibility(visibility);
		}
		
		if ((dirtyFlags & 0xdL) != 0L) {
			ViewAdapters.resetView(this.imageView);
			this.imageView.setVisibility(visibility_1);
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
			// Bit 8 alone matches both masks, so a full refresh needs no other bit.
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
                CounselingViewModel model2 = (CounselingViewModel) object;

                // On the model, property 324 re-reads only the loading field (bit 2) and property
                // 139 re-reads only isEmpty (bit 1). Any other property is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
						this.dirtyFlags |= 4L;
					}
                } else if (fieldId == 324) {
                    synchronized (this) {
						this.dirtyFlags |= 2L;
					}
                } else if (fieldId == 139) {
                    synchronized (this) {
						this.dirtyFlags |= 1L;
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
	public final void setViewModel(CounselingViewModel viewModel) {
		// Slot 2 now watches the new model, replacing any model registered earlier.
		this.updateRegistration(2, viewModel);
		
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		
		this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 82 is accepted; every other id returns false.
        if (82 == variableId) {
            setViewModel((CounselingViewModel) variable);
            return true;
        }
        return false;
    }
}

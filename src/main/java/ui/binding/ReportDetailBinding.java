/*
 * Binds the subtitle of a daily report view model to the toolbar title text. setToolbarData
 * watches the model in slot 0, and executeBindings watches its subtitle field in slot 1. A change
 * to either sets a dirtyFlags bit and requests a rebind, after which the current subtitle string
 * is written to titleView. Bit 1 stands for the model, bit 2 for the subtitle and bit 4 for a full
 * invalidate, and any of these rewrites the title.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.dailyreport.DailyReportViewModel;
import adapters.BindingAdapters;
import id.co.welretec.altenex.R;

public final class ReportDetailBinding extends ToolbarBinding {
	public static final SparseIntArray viewIds = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		viewIds.put(R.id.toolbar, 2);
		viewIds.put(R.id.container_report, 3);
	}

	public ReportDetailBinding(DataBindingComponent component, View view) {
		// mapBindings fills four entries: 0 is the coordinator layout, 1 is the tagged title text,
		// and 2 and 3 are the toolbar and report container found through viewIds.
		this(component, view, mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
	}

	private ReportDetailBinding(DataBindingComponent component, View view, Object[] components) {
		super(component, view, (Toolbar)components[2], (TextView)components[1]);

		FrameLayout frameLayout = (FrameLayout)components[3];

		((CoordinatorLayout)components[0]).setTag(null);
		this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		String title = null;
        String title1 = null;
        long dirtyFlags;

		// Taking and clearing the bits together keeps any change made during this pass for the
		// next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		DailyReportViewModel vm = this.mToolbarData;
        long dirtyFlags_7 = dirtyFlags & 7L;

		if (dirtyFlags_7 != 0L) {
			ObservableField obsTitle1;

			// With no model the field is null, slot 1 watches nothing, and the title is set to
			// null.
			if (vm != null) {
				obsTitle1 = vm.subtitle;
			} else {
				obsTitle1 = null;
			}

			updateRegistration(1, obsTitle1);

			if (obsTitle1 != null) {
				title1 = (String) obsTitle1.get();
			}
			title = title1;
		}

		if ((dirtyFlags & 7L) != 0L) {
			BindingAdapters.setText(this.titleView, title);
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
			// Bit 4 alone falls within mask 7, so it forces a title refresh.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlag = true;

		// a fieldId of 0 means every property changed
		switch (localFieldId) {
            case 0:
                DailyReportViewModel model0 = ((DailyReportViewModel)(object));
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    break;
                } else {
                    // Property 491 on the model sets bit 2, the same bit as a change inside the
                    // subtitle field. Any other nonzero property is ignored.
                    if (fieldId != 491) {
                        dirtyFlag = false;

                        break;
                    }
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            case 1:
                ObservableField obsTitle1 = ((ObservableField)(object));
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    break;
                } else {
                    dirtyFlag = false;
                }
                break;
            default:
                dirtyFlag = false;
        }

        return dirtyFlag;
    }

	@Override
	public final void setToolbarData(DailyReportViewModel toolbarData) {
		// Slot 0 now watches this model, replacing any model registered earlier, and bit 1 marks
		// it for the next executeBindings.
		this.updateRegistration(0, toolbarData);
		this.mToolbarData = toolbarData;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(425);
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 425 is accepted, and it is routed to setToolbarData.
        if (425 == variableId) {
            setToolbarData((DailyReportViewModel) variable);
            return true;
        }
        return false;
    }
}

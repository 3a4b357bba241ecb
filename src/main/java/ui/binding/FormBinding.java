/*
 * Binds a picker form whose two progress bars follow the settings' loading state. progressBarOne
 * shows while isLoading is true, and progressBarTwo shows while isLoadingCalendars is true.
 * setSettings() registers the OptionViewModel in slot 0, and executeBindings() reads its two
 * ObservableFields and registers them in slots 1 and 2. onFieldChange() turns notifications from
 * the three slots into dirty bits. executeBindings() masks those bits so each bar is re-read and
 * written only when its own inputs changed. The other views are only handed to FormBaseBinding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.feature.picker.OptionViewModel;

import com.google.android.material.button.MaterialButton;

public final class FormBinding extends FormBaseBinding  {

    /**
     * Slots 3 to 12 must agree with the casts in the private constructor. Slots 0 to 2 are the
     * root and the two progress bars, and the size 13 passed to mapBindings() covers all of them.
     */
    public static final SparseIntArray formViewIds = new SparseIntArray();
    /**
     * Bits: 1 settings replaced, 2 isLoadingCalendars changed, 4 isLoading changed, 8 full rebind.
     * -1 marks everything until the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBarOne;
    public final ProgressBar progressBarTwo;

    static {
        formViewIds.put(id.co.welretec.altenex.R.id.lyt_header, 3);
        formViewIds.put(id.co.welretec.altenex.R.id.img_close, 4);
        formViewIds.put(id.co.welretec.altenex.R.id.lyt_spinner, 5);
        formViewIds.put(id.co.welretec.altenex.R.id.spn_calender_academic, 6);
        formViewIds.put(id.co.welretec.altenex.R.id.tv_error_semester, 7);
        formViewIds.put(id.co.welretec.altenex.R.id.spn_options, 8);
        formViewIds.put(id.co.welretec.altenex.R.id.tv_title_spn_layout, 9);
        formViewIds.put(id.co.welretec.altenex.R.id.spn_layout, 10);
        formViewIds.put(id.co.welretec.altenex.R.id.tv_error_aspect, 11);
        formViewIds.put(id.co.welretec.altenex.R.id.btn_submit, 12);
    }

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View target) {
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 13, null, formViewIds));
    }

    private FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View target, Object[] views) {
        super(bindingComponent, target, (MaterialButton) views[12], (ImageView) views[4], (RelativeLayout) views[3], (AppCompatSpinner) views[6], (AppCompatSpinner) views[10], (AppCompatSpinner) views[8], (TextView) views[11], (TextView) views[7], (TextView) views[9]);
        LinearLayout spinnerLayout = (LinearLayout) views[5];
        ((RelativeLayout) views[0]).setTag(null);
        this.progressBarOne = ((ProgressBar) views[1]);
        this.progressBarOne.setTag(null);
        this.progressBarTwo = ((ProgressBar) views[2]);
        this.progressBarTwo.setTag(null);

        target.setTag(id.co.welretec.altenex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OptionViewModel viewModel = this.model;
        // Start values are 8 (View.GONE) for the loading bar and 0 (View.VISIBLE) for the
        // calendars bar. The branch whose mask matches overwrites each one.
        int loadingVisibility = 8;
        int calendarsVisibility = 0;
        if ((0xfL & flags) != 0L) {
            Boolean fallback = null;
            // 0xb is bits 1, 2 and 8, so a change to isLoading alone (bit 4) skips re-reading
            // isLoadingCalendars.
            long calendarsFlags = flags & 0xbL;
            if (calendarsFlags != 0L) {
                androidx.databinding.ObservableField viewModelIsLoadingCalendars;
                if (viewModel != null) {
                    viewModelIsLoadingCalendars = viewModel.isLoadingCalendars;
                } else {
                    viewModelIsLoadingCalendars = null;
                }
                // Slot 1 must match the localFieldId that onFieldChange() turns into bit 2.
                updateRegistration(1, viewModelIsLoadingCalendars);
                // A null settings object, null field or null value all unbox to false.
                boolean isLoadingCalendars = ViewDataBinding.safeUnbox(viewModelIsLoadingCalendars != null ? (Boolean) viewModelIsLoadingCalendars.get() : null);
                if (calendarsFlags != 0L) {
                    flags |= isLoadingCalendars ? 32L : 16L;
                }
                // For example, isLoadingCalendars false gives 8 and hides progressBarTwo, while
                // true gives 0 and shows it.
                if (!isLoadingCalendars) {
                    calendarsVisibility = 8;
                } else {
                    calendarsVisibility = 0;
                }
            } else {
                calendarsVisibility = 0;
            }
            // 0xd is bits 1, 4 and 8. For example, flags 2 gives 0xd & 2 = 0, so a calendars
            // change leaves isLoading and progressBarOne untouched.
            long loadingFlags = flags & 0xdL;
            if (loadingFlags != 0L) {
                androidx.databinding.ObservableField viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // Slot 2 must match the localFieldId that onFieldChange() turns into bit 4.
                updateRegistration(2, viewModelIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.get() : fallback);
                if (loadingFlags != 0L) {
                    flags |= isLoading ? 128L : 64L;
                }
                // Only true shows the bar; false or a missing value keeps 8.
                if (isLoading) {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        // Each bar is written only when its own mask matches. For example, flags 4 updates
        // progressBarOne but not progressBarTwo.
        if ((0xdL & flags) != 0L) {
            progressBarOne.setVisibility(loadingVisibility);
        }
        if ((flags & 0xbL) != 0L) {
            progressBarTwo.setVisibility(calendarsVisibility);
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
            // 8 alone passes both masks, so the first pass sets both bars. With no settings yet,
            // both values read false and both bars are hidden.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the settings, 1 isLoadingCalendars and 2 isLoading; other slots return
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.databinding.ObservableField loadingField = (androidx.databinding.ObservableField) localFieldObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.databinding.ObservableField calendarsField = (androidx.databinding.ObservableField) localFieldObject;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        OptionViewModel settings = (OptionViewModel) localFieldObject;
        // On the settings, fieldId 0 marks a whole-object change (bit 1). Property id 330 sets bit
        // 4, the isLoading bit, and 325 sets bit 2, the calendars bit. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 330) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else {
            if (fieldId != 325) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        }
        return true;
    }

    @Override
    public final void setSettings(OptionViewModel settings) {
        // Registering before storing stops a replaced settings object from reaching
        // onFieldChange(), and null unregisters slot 0.
        updateRegistration(0, settings);
        this.model = settings;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 440 is the same id setVariable() accepts.
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 440 is accepted, and the cast throws ClassCastException for an object of another
        // type.
        if (440 == variableId) {
            setSettings((OptionViewModel) variable);
            return true;
        }
        return false;
    }
}

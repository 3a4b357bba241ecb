/*
 * Binds a menu layout to visibility flags for a card with its background, a QR icon, an events
 * icon, a loading spinner, a button and two menu lists. Each of the six observable slots has a
 * handler, reached through onFieldChange, that ORs a bit into mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, recomputes only the blocks whose mask they touch,
 * and then writes the matching views. Bit 0x40 marks a full refresh and bit 0x20 belongs to the
 * view model slot, and both are in every mask. The constructor's final invalidateAll call
 * therefore sets every view once. No variable can be set, so each registration made in
 * executeBindings is against null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import ui.student.StudentViewModel;
import util.ViewAdapters;

public final class MenuBindingImpl extends MenuListBindingBase  {

    /**
     * Resource ids here fill indexes 9 to 18 of the bindings array. The constructor clears tags
     * only on indexes 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_bg_menu_top, 9);
        sViewsWithIds.put(R.id.rcv_top_menu, 10);
        sViewsWithIds.put(R.id.cv_qr_absence, 11);
        sViewsWithIds.put(R.id.cv_absence_list, 12);
        sViewsWithIds.put(R.id.cv_study_schedule, 13);
        sViewsWithIds.put(R.id.cv_payment, 14);
        sViewsWithIds.put(R.id.lyt_header_news, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.tv_note_billing_info, 17);
        sViewsWithIds.put(R.id.lyt_header_events, 18);
    }
    // views
    public final ImageView qrIcon;
    /**
     * Takes the same visibility as absenceCard, so the background and the card always appear and
     * disappear together.
     */
    public final View menuBackground;
    public final MaterialCardView absenceCard;
    public final ImageView eventsIcon;
    public final ProgressBar loadingProgress;

    /**
     * Fills a 19-entry array from one walk of the view tree. The private constructor then casts
     * each index, and a type that does not match fails with a ClassCastException.
     */
    public MenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[9] is passed as a FrameLayout even though it is not in the range whose tags are
        // cleared. It reaches the superclass only through the id table.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[1]
            );
        this.button1.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.qrIcon = (ImageView) bindings[2];
        this.qrIcon.setTag(null);
        this.menuBackground = (View) bindings[3];
        this.menuBackground.setTag(null);
        this.absenceCard = (MaterialCardView) bindings[4];
        this.absenceCard.setTag(null);
        this.eventsIcon = (ImageView) bindings[7];
        this.eventsIcon.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[8];
        this.loadingProgress.setTag(null);
        this.rcvMenuSave.setTag(null);
        this.rcvMenuSubmit.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the root.
        root.setTag(R.id.dataBinding, this);
        // Must run after all fields are set, because it schedules a pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x40 alone. This is enough, because every block
                // mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags, so a pending bit set from another
        // thread is not missed.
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
        // The slot numbers here must match the updateRegistration calls in executeBindings for
        // slots 0 to 4; slot 5 is the view model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryMenu((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEventsHeader((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelNewsHeader((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelNewsButtonTitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModel((StudentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryMenu(ObservableField ViewModelPrimaryMenu, int fieldId) {
        // Bit 0x1 falls under mask 0x61, which sets both menuBackground and absenceCard.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
        // Bit 0x2 falls under mask 0x62, which covers the QR icon, both image bindings and
        // rcvMenuSubmit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventsHeader(ObservableField ViewModelEventsHeader, int fieldId) {
        // Bit 0x4 falls under mask 0x64, which drives the loading progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StudentViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x20, which is in every block mask, so a whole-model change redraws all views.
        // The other ids act like the matching slot handler. For example, id 13 sets 0x10, which
        // reaches only button1 through mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsButtonTitle(ObservableField ViewModelNewsButtonTitle, int fieldId) {
        // Bit 0x10 falls under mask 0x70, so this slot changes only button1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsHeader(ObservableField ViewModelNewsHeader, int fieldId) {
        // Bit 0x8 falls under mask 0x68, which covers the events icon and rcvMenuSave.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Each local stays at 0 (View.VISIBLE) unless its block runs. It is only applied to a view
        // under that same mask, so the default is never written.
        int absenceCardVisibility = 0;
        int newsListVisibility = 0;
        int loadingProgressVisibility = 0;
        int eventsListVisibility = 0;
        int eventsIconVisibility = 0;
        int qrIconVisibility = 0;
        int buttonVisibility = 0;

        synchronized(this) {
            // The copy-and-clear happens inside one locked step, so bits set after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every observable slot is read as null here.
        if ((dirtyFlags & 0x7fL) != 0L) {

                // Example: with dirtyFlags 0x40, 0x40 & 0x61 is nonzero. safeUnbox turns the null
                // Boolean into false, so absenceCardVisibility is View.GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                    updateRegistration(0, (Observable) null);
                    boolean absenceVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= ((absenceVisible) ? (0x100L) : (0x80L));
                    }

                    absenceCardVisibility = ((absenceVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    updateRegistration(1, (Observable) null);
                    // A true value shows qrIcon and hides rcvMenuSubmit; false does the reverse.
                    // With the null value read here, the list is shown and the icon is hidden.
                    boolean newsVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (newsVisible) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    newsListVisibility = ((newsVisible) ? (View.GONE) : (View.VISIBLE));
                    qrIconVisibility = ((newsVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    updateRegistration(2, (Observable) null);
                    // Passing null to updateRegistration removes any listener held for slot 2.
                    boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x64L) != 0) {
                        dirtyFlags |= ((loading) ? (0x40000L) : (0x20000L));
                    }

                    loadingProgressVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    updateRegistration(3, (Observable) null);
                    // Works like the slot 1 block, but with eventsIcon and rcvMenuSave. True shows
                    // the icon and hides the list.
                    boolean eventsVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (eventsVisible) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    eventsListVisibility = ((eventsVisible) ? (View.GONE) : (View.VISIBLE));
                    eventsIconVisibility = ((eventsVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    updateRegistration(4, (Observable) null);
                    boolean buttonVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x70L) != 0) {
                        dirtyFlags |= ((buttonVisible) ? (0x400L) : (0x200L));
                    }

                    buttonVisibility = ((buttonVisible) ? (View.VISIBLE) : (View.GONE));
                }
            }
        // No view is written until every block has finished computing. Each write is guarded by
        // the same mask as the block that produced its value.
        if ((dirtyFlags & 0x70L) != 0) {
            this.button1.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.qrIcon.setVisibility(qrIconVisibility);
            // Both icons are rebound whenever mask 0x62 hits, not only when their own slot
            // changes.
            ViewAdapters.bindImage(this.qrIcon);
            ViewAdapters.bindImage(this.eventsIcon);
            this.rcvMenuSubmit.setVisibility(newsListVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both views take the one computed value, so they are never out of step.
            this.menuBackground.setVisibility(absenceCardVisibility);
            this.absenceCard.setVisibility(absenceCardVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.eventsIcon.setVisibility(eventsIconVisibility);
            this.rcvMenuSave.setVisibility(eventsListVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so this binding exposes no settable variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

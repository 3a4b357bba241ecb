/*
 * Binds a home header card layout to a set of true/false visibility flags that show or hide the
 * payment card, loading spinner, action button, news and events sections and two menu lists. A
 * change report enters onFieldChange, which sends each observable slot to a handler that ORs a bit
 * into mDirtyFlags under the instance lock. A later executeBindings pass takes and clears those
 * bits and writes only the views whose mask they hit. Bit 0x40 means a full refresh and is in
 * every mask, so the invalidateAll call at the end of construction sets every view once. No
 * variable can be assigned, so each registration made in executeBindings is against null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class HomeHeaderBindingImpl extends CardsBaseBinding  {

    /**
     * Lets mapBindings place views found by resource id at indexes 10 to 18 of the bindings array.
     * Indexes 0 to 9 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_payment, 10);
        sViewsWithIds.put(R.id.cv_absence, 11);
        sViewsWithIds.put(R.id.cv_communication, 12);
        sViewsWithIds.put(R.id.cv_emart, 13);
        sViewsWithIds.put(R.id.lyt_header_news, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.tv_title_billing_info, 16);
        sViewsWithIds.put(R.id.tv_note_billing_info, 17);
        sViewsWithIds.put(R.id.lyt_header_events, 18);
    }
    // views
    public final LinearLayout newsLayout;
    /**
     * These views are held here in addition to those passed to the superclass. Each comes from a
     * fixed bindings index (3, 4, 7, 8 and 9 for these fields, and 2 for newsLayout), which must
     * stay in step with the layout.
     */
    public final ImageView newsIcon;
    public final MaterialCardView paymentCard;
    public final LinearLayout eventsLayout;
    public final ImageView eventsIcon;
    public final ProgressBar loadingProgress;

    /**
     * Walks the view tree once to fill all 19 slots, then hands the array to the private
     * constructor, which casts each index to its view type. A type that does not match its index
     * fails there with a ClassCastException.
     */
    public HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the indexes in its own parameter order, not in ascending order. For
        // example, bindings[5] is passed first as the button, followed by cards 11, 12, 13 and
        // then 10.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (MaterialCardView) bindings[11]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[13]
            , (MaterialCardView) bindings[10]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Each view picked up from a binding tag has that tag cleared once it is held in a field.
        // Indexes 0 to 9 are all handled this way.
        this.actionButton.setTag(null);
        this.newsLayout = (LinearLayout) bindings[2];
        this.newsLayout.setTag(null);
        this.newsIcon = (ImageView) bindings[3];
        this.newsIcon.setTag(null);
        this.paymentCard = (MaterialCardView) bindings[4];
        this.paymentCard.setTag(null);
        this.eventsLayout = (LinearLayout) bindings[7];
        this.eventsLayout.setTag(null);
        this.eventsIcon = (ImageView) bindings[8];
        this.eventsIcon.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[9];
        this.loadingProgress.setTag(null);
        this.primaryRecycler.setTag(null);
        this.secondaryRecycler.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from its root.
        root.setTag(R.id.dataBinding, this);
        // This call must come last, after every field is assigned. It sets bit 0x40 and requests a
        // rebind, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the single full-refresh
                // bit. Because 0x40 is in every mask, no view is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the change handlers and executeBindings use, so
        // a bit set on another thread is seen.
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
        // Slots 0 and 2 to 5 match the updateRegistration calls in executeBindings. An unknown
        // slot returns false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryMenu((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((StudentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelEventsHeader((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelNewsVisibility((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelNewsHeader((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryMenu(ObservableField ViewModelPrimaryMenu, int fieldId) {
        // Only field id 0 marks this slot dirty; any other id returns false. Bit 0x1 falls under
        // mask 0x43, which drives the payment card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps several property ids onto the bits of other slots. For example, id 149 sets 0x10, which
     * is in mask 0x52 and so refreshes the news layout, both icons and the secondary list. Id 0
     * sets 0x2, which is in every block mask, so it redraws all views.
     */
    private boolean onChangeViewModel(StudentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    private boolean onChangeViewModelEventsHeader(ObservableField ViewModelEventsHeader, int fieldId) {
        // Bit 0x4 falls under mask 0x46, so this slot drives the loading progress block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
        // Bit 0x8 falls under mask 0x4a, which sets the action button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsVisibility(ObservableField ViewModelNewsVisibility, int fieldId) {
        // Bit 0x10 falls under mask 0x52, which covers the news layout, both icons and the
        // secondary list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsHeader(ObservableField ViewModelNewsHeader, int fieldId) {
        // Bit 0x20 falls under mask 0x62, which covers the events layout and the primary list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These locals start at 0, which equals View.VISIBLE. Each one is only written to a view
        // under the same mask that computes it, so the default never reaches a view.
        int topMenuVisibility = 0;
        int paymentCardVisibility = 0;
        int loadingProgressVisibility = 0;
        int actionButtonVisibility = 0;
        int newsLayoutVisibility = 0;
        int primaryMenu2Visibility = 0;
        int eventsLayoutVisibility = 0;

        synchronized(this) {
            // Copying the bits and zeroing them in one locked step means a change reported later
            // in this method sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every observable slot is read as null here.
        if ((dirtyFlags & 0x7fL) != 0L) {

                // Example: after invalidateAll, dirtyFlags is 0x40, and 0x40 & 0x43 is nonzero, so
                // this block runs. safeUnbox of a null Boolean gives false, so
                // paymentCardVisibility becomes View.GONE.
                if ((dirtyFlags & 0x43L) != 0) {
                    updateRegistration(0, (Observable) null);
                    boolean paymentVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x43L) != 0) {
                        dirtyFlags |= ((paymentVisible) ? (0x10000L) : (0x8000L));
                    }

                    paymentCardVisibility = ((paymentVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    // Registering null for a slot drops any listener that slot held, so no change
                    // reports arrive for it afterwards.
                    updateRegistration(2, (Observable) null);
                    boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x46L) != 0) {
                        dirtyFlags |= ((loading) ? (0x400L) : (0x200L));
                    }

                    loadingProgressVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    updateRegistration(3, (Observable) null);
                    boolean buttonVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x4aL) != 0) {
                        dirtyFlags |= ((buttonVisible) ? (0x100L) : (0x80L));
                    }

                    actionButtonVisibility = ((buttonVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // One flag drives two views in opposite ways, so exactly one of them is visible.
                // With a false value, newsLayout is GONE and secondaryRecycler is VISIBLE.
                if ((dirtyFlags & 0x52L) != 0) {
                    updateRegistration(4, (Observable) null);
                    boolean newsVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x52L) != 0) {
                        if (newsVisible) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    newsLayoutVisibility = ((newsVisible) ? (View.VISIBLE) : (View.GONE));
                    primaryMenu2Visibility = ((newsVisible) ? (View.GONE) : (View.VISIBLE));
                }
                // Works like the news block. A false value hides eventsLayout and shows
                // primaryRecycler, and true does the reverse.
                if ((dirtyFlags & 0x62L) != 0) {
                    updateRegistration(5, (Observable) null);
                    boolean eventsVisible = ViewDataBinding.safeUnbox((Boolean) null);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (eventsVisible) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    eventsLayoutVisibility = ((eventsVisible) ? (View.VISIBLE) : (View.GONE));
                    topMenuVisibility = ((eventsVisible) ? (View.GONE) : (View.VISIBLE));
                }
            }
        // All values are computed before any view is touched. Each view is then written only under
        // the mask of the block that produced its value.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.newsLayout.setVisibility(newsLayoutVisibility);
            // Both icons are rebound whenever mask 0x52 hits, even when only the news bits
            // changed.
            ViewAdapters.bindImage(this.newsIcon);
            ViewAdapters.bindImage(this.eventsIcon);
            this.secondaryRecycler.setVisibility(primaryMenu2Visibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.paymentCard.setVisibility(paymentCardVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.eventsLayout.setVisibility(eventsLayoutVisibility);
            this.primaryRecycler.setVisibility(topMenuVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so this binding accepts no variable and any caller sees each id
     * as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

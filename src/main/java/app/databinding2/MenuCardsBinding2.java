/*
 * Drives the visibility of a menu card layout's header, progress bar, action button and two list
 * sections from dirty bits, in the same pattern as HomeMenuBinding2 but with no view model
 * attached. onFieldChange turns slots 0 to 5 into bits, invalidateAll sets 0x40, and
 * executeBindings snapshots and clears the bits, then updates only the views whose section mask
 * matched. Every registration it makes passes null, so each value comes out false and the views
 * settle into fixed states. Views it uses but does not declare, such as button1 and the two
 * recycler views, are inherited from MenuListBindingBase.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import id.co.welretec.altenex.R;
import ui.student.StudentViewModel;
import util.ViewAdapters;

public final class MenuCardsBinding2 extends MenuListBindingBase  {

    /**
     * Maps the ids of views that carry no binding tag to slots 11 to 19, after the tagged views in
     * 0 to 10, so mapBindings places them in the 20-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    //views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout linearLayoutTop;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewHeader;
    @NonNull
    public final LinearLayout layoutAbsence;
    @NonNull
    public final ImageView imageViewArrow;
    
    /**
     * Bits: 0x1 header, 0x2 model, 0x4 busy, 0x8 button, 0x10 news, 0x20 events and 0x40 full
     * invalidation. The flags start at -1, and the constructor's invalidateAll resets them to
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cv_payment, 11);
        sViewsWithIds.put(R.id.cv_absence, 12);
        sViewsWithIds.put(R.id.cv_communication, 13);
        sViewsWithIds.put(R.id.cv_emart, 14);
        sViewsWithIds.put(R.id.lyt_header_news, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.tv_title_billing_info, 17);
        sViewsWithIds.put(R.id.tv_note_billing_info, 18);
        sViewsWithIds.put(R.id.lyt_header_events, 19);
    }

 
    public MenuCardsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table is passed, so the array holds only tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private MenuCardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base constructor: the action button is slot 6, the two
        // lists are slots 7 and 1, and the root layout is slot 0.
        super(bindingComponent, root,  (MaterialButton) bindings[6]
            ,   (RecyclerView) bindings[7]
            ,   (RecyclerView) bindings[1]
            ,   (RelativeLayout) bindings[0]);

        // binding included view by ids
        final MaterialCardView cardAbsence = (MaterialCardView) bindings[12];
        final MaterialCardView cardCommunication = (MaterialCardView) bindings[13];
        final MaterialCardView cardEmart = (MaterialCardView) bindings[14];
        final MaterialCardView cardPayment = (MaterialCardView) bindings[11];
        final ImageView imageViewHeaderIcon = (ImageView) bindings[16];
        final RelativeLayout layoutHeaderEvents = (RelativeLayout) bindings[19];
        final RelativeLayout layoutHeaderNews = (RelativeLayout) bindings[15];
        final TextView textViewNotePayment = (TextView) bindings[18];
        final TextView textViewTitlePayment = (TextView) bindings[17];

        // Clearing each tag removes the marker mapBindings used to find the view; the root is
        // retagged with this binding further down.
        button1.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.linearLayoutTop = (LinearLayout) bindings[2];
        this.linearLayoutTop.setTag(null);
        this.imageViewIcon = (ImageView) bindings[3];
        this.imageViewIcon.setTag(null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag(null);
        this.cardViewHeader = (MaterialCardView) bindings[5];
        this.cardViewHeader.setTag(null);
        this.layoutAbsence = (LinearLayout) bindings[8];
        this.layoutAbsence.setTag(null);
        this.imageViewArrow = (ImageView) bindings[9];
        this.imageViewArrow.setTag(null);


        rcvMenuSave.setTag(null);
        rcvMenuSubmit.setTag(null);
        rootLayout.setTag(null);

        // Lets code that holds the root view look up this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, because 0x40 is in every section mask;
            // there is no nested binding to invalidate here.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

  
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, as nothing is nested.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under with updateRegistration, so
        // these cases must match the slot numbers used in executeBindings. An unknown slot returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelHeaderVisible((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModel((StudentViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelIsBusy((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelButtonVisible((ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelNewsEmpty((ObservableField) object, fieldId);
        case 5 :
            return onChangeViewModelEventsEmpty((ObservableField) object, fieldId);
        }
        return false;
    }
    
    /**
     * Field id 0 is the notice an ObservableField sends when its value is set; it marks the header
     * section through 0x1. The single-field handlers below apply the same rule, each to its own
     * bit.
     */
    private boolean onChangeViewModelHeaderVisible(ObservableField viewModelHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    /**
     * Field id 0 sets 0x2, which every section mask contains, so all sections run again. The other
     * ids each select one section: 183 header, 324 busy, 13 button, 149 news and 145 events. For
     * example, id 324 sets 0x4, so only the section keyed on 0x46 runs.
     */
    private boolean onChangeViewModel(StudentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    private boolean onChangeViewModelIsBusy(ObservableField viewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    private boolean onChangeViewModelButtonVisible(ObservableField viewModelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }

    private boolean onChangeViewModelNewsEmpty(ObservableField viewModelNewsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    private boolean onChangeViewModelEventsEmpty(ObservableField viewModelEventsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    
   
   
    @Override
    public void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a bit set during this pass
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local starts at 0, which equals View.VISIBLE, but it is written to a view only
        // after its section has run and overwritten it.
        int headerVisibility = 0;
        int progressBarVisibility = 0;
        int buttonLoadMoreVisibility = 0;
        int linearLayoutTopVisibility = 0;
        int recyclerView2Visibility = 0;
        int layoutAbsenceVisibility = 0;
        int recyclerView1Visibility = 0;

        // No observable is bound in this layout, so every flag reads as false.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The header section runs on 0x1, 0x2 or 0x40; headerVisible comes out false, so
            // viewDivider and cardViewHeader both become GONE.
            if ((dirtyFlags & 0x43L) != 0) {
                // Passing null drops any observable held in slot 0, so no listener is left in that
                // slot after this pass.
                updateRegistration(0, (Observable) null);
                boolean headerVisible = safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (headerVisible) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
            }
            // The busy section runs on 0x2, 0x4 or 0x40; isBusy is false, so progressBar becomes
            // GONE.
            if ((dirtyFlags & 0x46L) != 0) {
                updateRegistration(2, (Observable) null);
                boolean isBusy = safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x46L) != 0) {
                    if (isBusy) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                progressBarVisibility = isBusy ? View.VISIBLE : View.GONE;
            }
            // The button section runs on 0x2, 0x8 or 0x40; the false value hides button1.
            if ((dirtyFlags & 0x4aL) != 0) {
                updateRegistration(3, (Observable) null);
                boolean buttonVisible = safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (buttonVisible) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                buttonLoadMoreVisibility = buttonVisible ? View.VISIBLE : View.GONE;
            }
            // The news section runs on 0x2, 0x10 or 0x40; with newsEmpty false, linearLayoutTop is
            // GONE and rcvMenuSubmit is VISIBLE.
            if ((dirtyFlags & 0x52L) != 0) {
                updateRegistration(4, (Observable) null);
                boolean newsEmpty = safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (newsEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                linearLayoutTopVisibility = newsEmpty ? View.VISIBLE : View.GONE;
                recyclerView2Visibility = newsEmpty ? View.GONE : View.VISIBLE;
            }
            // The events section runs on 0x2, 0x20 or 0x40; with eventsEmpty false, layoutAbsence
            // is GONE and rcvMenuSave is VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {
                updateRegistration(5, (Observable) null);
                boolean eventsEmpty = safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (eventsEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                layoutAbsenceVisibility = eventsEmpty ? View.VISIBLE : View.GONE;
                recyclerView1Visibility = eventsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Each write is guarded by the same mask as its section, so a view is touched only when
        // its value was just computed.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.button1.setVisibility(buttonLoadMoreVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.linearLayoutTop.setVisibility(linearLayoutTopVisibility);
            // Both arrow images are set up together under the news mask, so they are refreshed on
            // the first full pass and on any news or model bit.
            ViewAdapters.setupArrow(imageViewIcon);
            ViewAdapters.setupArrow(imageViewArrow);
            this.rcvMenuSubmit.setVisibility(recyclerView2Visibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.viewDivider.setVisibility(headerVisibility);
            this.cardViewHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutAbsence.setVisibility(layoutAbsenceVisibility);
            this.rcvMenuSave.setVisibility(recyclerView1Visibility);
        }
       }

    /**
     * Returns false for every id, so any generic setVariable call, including one that passes a
     * view model, is reported as not handled and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a menu-and-cards layout to visibility flags. The public constructor maps twenty view
 * slots, passes four to MenuListBindingBase and keeps seven as fields. onFieldChange handlers set
 * bits in mDirtyFlags under the lock. After requestRebind, executeBindings takes and clears the
 * bits in one step and updates each view whose mask overlaps them. Bit 0x40, set by invalidateAll,
 * is in every mask, so a full invalidation rewrites every bound view, and with no included layout
 * there is no child binding to forward to.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class MenuCardsBinding extends MenuListBindingBase  {

    /**
     * Ids for views without binding expressions, placed in slots 11 to 19. This class keeps none
     * of those views in its own fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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

    public final ProgressBar mboundView10;
    public final LinearLayout mboundView2;
    public final ImageView mboundView3;
    public final View mboundView4;
    public final MaterialCardView mboundView5;
    public final LinearLayout mboundView8;
    public final ImageView mboundView9;

    public MenuCardsBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 slots are 0 to 10 for bound views and 11 to 19 for the id-listed ones; null means
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private MenuCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.button1.setTag(null);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcvMenuSave.setTag(null);
        this.rcvMenuSubmit.setTag(null);
        ((RelativeLayout) this.rootLayout).setTag(null);
        // Tagging the root with this instance lets a later binding lookup on the root view find
        // it.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the full rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are consulted, since no child binding exists.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 marks a full rebind; every binding mask below includes it
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    // fieldChangeId 0 means that all properties of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // The slots are 0 data, 1 view model, 2 loading, 3 empty, 4 no-news and 5 no-items.
        // Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ObservableField<?>) object, fieldChangeId);
            case 1 :
                return onChangeViewModel((StudentViewModel) object, fieldChangeId);
            case 2 :
                return onChangeIsLoading((ObservableField<java.lang.Boolean>) object, fieldChangeId);
            case 3 :
                return onChangeIsEmpty((ObservableField<java.lang.Boolean>) object, fieldChangeId);
            case 4 :
                return onChangeHasNoNews((ObservableField<java.lang.Boolean>) object, fieldChangeId);
            case 5 :
                return onChangeHasNoItems((ObservableField<java.lang.Boolean>) object, fieldChangeId);
        }
        return false;
    }

    private boolean onChangeData(ObservableField<?> MenuCards_data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids other than 0 set a group bit: 149 sets 0x10, 183 sets 0x1, 13 sets 0x8, 145
     * sets 0x20 and 324 sets 0x4. These pairings differ from HomeBinding2's, so ids cannot be
     * copied between the two classes.
     */
    private boolean onChangeViewModel(StudentViewModel MenuCards_viewModel, int fieldId) {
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
    private boolean onChangeIsLoading(ObservableField<java.lang.Boolean> MenuCards_isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(ObservableField<java.lang.Boolean> MenuCards_isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasNoNews(ObservableField<java.lang.Boolean> MenuCards_hasNoNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasNoItems(ObservableField<java.lang.Boolean> MenuCards_hasNoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so changes that arrive during the view
        // updates are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataVisibility = 0;
        int isLoadingVisibility = 0;
        int isEmptyVisibility = 0;
        int hasNoNewsVisibility = 0;
        int newsListVisibility = 0;
        int hasNoItemsVisibility = 0;
        int eventListVisibility = 0;

        // 0x7f is the union of all five masks below, including the loading bit 0x4.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 covers a full rebind, a view-model change or a data change. safeUnbox turns the
            // null Boolean into false, so dataVisibility is GONE.
            if ((dirtyFlags & 0x43L) != 0) {
                updateRegistration(0, (Observable) null);
                boolean data = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                if (data) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
                dataVisibility = data ? View.VISIBLE : View.GONE;
            }
            // 0x46 adds the loading bit 0x4. With the value unboxed as false, mboundView10 is set
            // to GONE.
            if ((dirtyFlags & 0x46L) != 0) {
                updateRegistration(2, (Observable) null);
                boolean isLoading = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                if (isLoading) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
                isLoadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            // 0x4a adds the empty bit 0x8; a false value gives GONE for button1.
            if ((dirtyFlags & 0x4aL) != 0) {
                updateRegistration(3, (Observable) null);
                boolean isEmpty = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                if (isEmpty) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
                isEmptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
            }
            // 0x52 adds the no-news bit 0x10. The two values are opposites: with false,
            // mboundView2 is GONE and rcvMenuSubmit is VISIBLE.
            if ((dirtyFlags & 0x52L) != 0) {
                updateRegistration(4, (Observable) null);
                boolean hasNoNews = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                if (hasNoNews) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                hasNoNewsVisibility = hasNoNews ? View.VISIBLE : View.GONE;
                newsListVisibility = hasNoNews ? View.GONE : View.VISIBLE;
            }
            // 0x62 adds the no-items bit 0x20, paired the same way for mboundView8 and
            // rcvMenuSave.
            if ((dirtyFlags & 0x62L) != 0) {
                updateRegistration(5, (Observable) null);
                boolean hasNoItems = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                if (hasNoItems) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                hasNoItemsVisibility = hasNoItems ? View.VISIBLE : View.GONE;
                eventListVisibility = hasNoItems ? View.GONE : View.VISIBLE;
            }
        }
        // Views update only when their mask overlaps the flags. For example, flags of 0x4 touch
        // only mboundView10, since 0x4 appears in 0x46 alone.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.button1.setVisibility(isEmptyVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.mboundView10.setVisibility(isLoadingVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView2.setVisibility(hasNoNewsVisibility);
            // fadeInImage runs on mboundView3 and mboundView9 whenever the no-news group rebinds,
            // not under the no-items mask.
            ViewAdapters.fadeInImage(this.mboundView3);
            ViewAdapters.fadeInImage(this.mboundView9);
            this.rcvMenuSubmit.setVisibility(newsListVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView4.setVisibility(dataVisibility);
            this.mboundView5.setVisibility(dataVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView8.setVisibility(hasNoItemsVisibility);
            this.rcvMenuSave.setVisibility(eventListVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the call always returns false.
        return false;
    }
}

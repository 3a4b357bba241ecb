/*
 * Keeps the home layout's views and an included banner binding in step with boolean observables.
 * onFieldChange picks a handler by registration slot, and that handler ORs one bit into
 * mDirtyFlags and returns true. executeBindings takes and clears the flags under the lock, tests
 * one mask per view group and re-registers the slots of the groups that matched. It then applies
 * GONE or VISIBLE to those groups and finally runs the banner's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the banner.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.co.welretec.altenex.R;
import util.ViewAdapters;
import ui.student.StudentViewModel;

/**
 * Binds the home layout and one includedBinding banner layout. Dirty bits: 0x1 bookings, 0x2 empty
 * schedule, 0x4 banner, 0x8 loading, 0x10 view model, 0x20 divider, 0x40 menu, 0x80 full
 * invalidation.
 */
public final class HomeBinding3 extends MenuBaseBinding  {
    /**
     * Sized for all 30 binding slots; only slot 11 is an included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);

    /**
     * Maps view ids to slots 12 to 29, which mapBindings fills alongside the lower slots of the
     * 30-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll replaces
     * it with 0x80.
     */
    public long mDirtyFlags = -1;

    /**
     * Views taken from slots 10, 3, 4, 5, 8 and 9; executeBindings sets the visibility of four of
     * them and resets the image of the two ImageViews.
     */
    public final ProgressBar mboundView10;
    public final LinearLayout mboundView3;
    public final ImageView mboundView4;
    public final View mboundView5;
    public final LinearLayout mboundView8;
    public final ImageView mboundView9;
    static {
        String[] includedLayouts = {"banner_promo_partner"};
        // Slot 11 holds the includedBinding banner layout, and the constructor casts it to
        // BannerBaseBinding.
        sIncludes.setIncludes(0, includedLayouts, new int[]{11}, new int[]{R.layout.banner_promo_partner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_menu_top, 12);
        sViewsWithIds.put(R.id.cv_materi, 13);
        sViewsWithIds.put(R.id.img_materi, 14);
        sViewsWithIds.put(R.id.tv_materi, 15);
        sViewsWithIds.put(R.id.cv_task, 16);
        sViewsWithIds.put(R.id.img_task, 17);
        sViewsWithIds.put(R.id.tv_task, 18);
        sViewsWithIds.put(R.id.cv_absence, 19);
        sViewsWithIds.put(R.id.img_absence, 20);
        sViewsWithIds.put(R.id.tv_absence, 21);
        sViewsWithIds.put(R.id.cv_payment, 22);
        sViewsWithIds.put(R.id.img_payment, 23);
        sViewsWithIds.put(R.id.tv_payment, 24);
        sViewsWithIds.put(R.id.lyt_header_news, 25);
        sViewsWithIds.put(R.id.icon, 26);
        sViewsWithIds.put(R.id.tv_title_billing_info, 27);
        sViewsWithIds.put(R.id.tv_note_billing_info, 28);
        sViewsWithIds.put(R.id.lyt_header_events, 29);
    }
    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        // Slot ids in sViewsWithIds go up to 29, so 30 slots hold every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[6]
            , (BannerBaseBinding) bindings[11]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[25]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[28]
            );
        // Tags are cleared on each view this binding updates, and the root then carries the
        // binding itself under R.id.dataBinding.
        this.actionButton.setTag(null);
        // Registers the includedBinding banner as a child binding of this one.
        setContainedBinding(this.includedBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuRecycler.setTag(null);
        this.listRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every group mask used in executeBindings (0x91, 0x92, 0x98,
                // 0xb0, 0xd0), so a full invalidation refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // The includedBinding banner keeps its own dirty state, so it has to be invalidated separately.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags; the banner is queried after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the includedBinding banner has dirty state.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includedBinding banner observes the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case forwards to a
        // handler that ORs one bit into mDirtyFlags and returns true only for fieldIds it knows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBookings((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptySchedule((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBanner((BannerBaseBinding) object, fieldId);
            case 3 :
                return onChangeVmIsLoading((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVm((StudentViewModel) object, fieldId);
            case 5 :
                return onChangeVmShowDivider((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowMenu((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    // fieldId 0 means every property of the observable changed
    private boolean onChangeVmBookings(ObservableField<Boolean> VmBookings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptySchedule(ObservableField<Boolean> VmEmptySchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBanner(BannerBaseBinding VmBanner, int fieldId) {
        // Sets 0x4, which no group mask in executeBindings tests, so the change only leads to the
        // final banner pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(ObservableField<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(StudentViewModel Vm, int fieldId) {
        // A whole-model change sets 0x10, which every group mask includes. Named property ids
        // reuse the single-observable bits: 149 sets bookings 0x1, 183 sets divider 0x20, 13 sets
        // empty schedule 0x2, 145 sets menu 0x40 and 324 sets loading 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unlisted property ids return false and leave the flags unchanged.
        return false;
    }
    private boolean onChangeVmShowDivider(ObservableField<Boolean> VmShowDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMenu(ObservableField<Boolean> VmShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmBookingsViewVISIBLEViewGONE;
        int vmBookingsViewGONEViewVISIBLE;
        int vmEmptyScheduleViewVISIBLEViewGONE;
        int vmIsLoadingViewVISIBLEViewGONE;
        int vmShowDividerViewVISIBLEViewGONE;
        int vmShowMenuViewVISIBLEViewGONE;
        int vmShowMenuViewGONEViewVISIBLE;

        // No view model is bound to this layout, so every observable read here is null.
        if ((dirtyFlags & 0xfbL) != 0) {
            // Preset to 8 (GONE) and cleared to 0 only in the false branch, so menuRecycler is
            // visible exactly when the menu flag is false.
            vmShowMenuViewGONEViewVISIBLE = 8;
            // 0x91 combines bookings 0x1, view model 0x10 and full invalidation 0x80, and the same
            // mask guards the views that take these values.
            long bookingsFlags = dirtyFlags & 0x91L;
            if (bookingsFlags != 0) {
                // Registering null at slot 0 drops any listener left there, so no further bookings
                // callbacks arrive.
                updateRegistration(0, (Observable) null);
                // safeUnbox turns null into false, so bookings resolve to false: mboundView3 gets
                // 8 (GONE) and listRecycler gets 0 (VISIBLE).
                boolean vmBookingsBoolean = ViewDataBinding.safeUnbox((Boolean) null);
                if (bookingsFlags != 0) {
                    if (vmBookingsBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // mboundView3 and listRecycler always get opposite values: true would show
                // mboundView3 (0) and hide listRecycler (8).
                vmBookingsViewVISIBLEViewGONE = vmBookingsBoolean ? 0 : 8;
                vmBookingsViewGONEViewVISIBLE = vmBookingsBoolean ? 8 : 0;
            }
            else {
                // These zeros are never applied, because the views they feed are updated only
                // under the same mask, which is clear here.
                vmBookingsViewGONEViewVISIBLE = 0;
                vmBookingsViewVISIBLEViewGONE = 0;
            }
            // 0x92 adds the empty-schedule bit 0x2; with the false that null unboxes to,
            // actionButton ends up 8 (GONE).
            long emptyScheduleFlags = dirtyFlags & 0x92L;
            if (emptyScheduleFlags != 0) {
                updateRegistration(1, (Observable) null);
                boolean vmEmptyScheduleBoolean = ViewDataBinding.safeUnbox((Boolean) null);
                if (emptyScheduleFlags != 0) {
                    dirtyFlags |= vmEmptyScheduleBoolean ? 0x2000L : 0x1000L;
                }
                if (!vmEmptyScheduleBoolean) {
                    vmEmptyScheduleViewVISIBLEViewGONE = 8;
                }
                else {
                    vmEmptyScheduleViewVISIBLEViewGONE = 0;
                }
            }
            else {
                vmEmptyScheduleViewVISIBLEViewGONE = 0;
            }
            // 0x98 adds the loading bit 0x8; false hides the progress bar mboundView10.
            long isLoadingFlags = dirtyFlags & 0x98L;
            if (isLoadingFlags != 0) {
                updateRegistration(3, (Observable) null);
                boolean vmIsLoadingBoolean = ViewDataBinding.safeUnbox((Boolean) null);
                if (isLoadingFlags != 0) {
                    dirtyFlags |= vmIsLoadingBoolean ? 0x80000L : 0x40000L;
                }
                if (!vmIsLoadingBoolean) {
                    vmIsLoadingViewVISIBLEViewGONE = 8;
                }
                else {
                    vmIsLoadingViewVISIBLEViewGONE = 0;
                }
            }
            else {
                vmIsLoadingViewVISIBLEViewGONE = 0;
            }
            // 0xb0 adds the divider bit 0x20 and drives mboundView5.
            long showDividerFlags = dirtyFlags & 0xb0L;
            if (showDividerFlags != 0) {
                updateRegistration(5, (Observable) null);
                boolean vmShowDividerBoolean = ViewDataBinding.safeUnbox((Boolean) null);
                if (showDividerFlags != 0) {
                    dirtyFlags |= vmShowDividerBoolean ? 0x200000L : 0x100000L;
                }
                if (!vmShowDividerBoolean) {
                    vmShowDividerViewVISIBLEViewGONE = 8;
                }
                else {
                    vmShowDividerViewVISIBLEViewGONE = 0;
                }
            }
            else {
                vmShowDividerViewVISIBLEViewGONE = 0;
            }
            // 0xd0 adds the menu bit 0x40 and drives mboundView8 and menuRecycler as opposites.
            long showMenuFlags = dirtyFlags & 0xd0L;
            if (showMenuFlags != 0) {
                updateRegistration(6, (Observable) null);
                boolean vmShowMenuBoolean = ViewDataBinding.safeUnbox((Boolean) null);
                if (showMenuFlags != 0) {
                    if (vmShowMenuBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // With the false that null unboxes to, the menu container gets 8 (GONE) and
                // menuRecycler gets 0 (VISIBLE).
                vmShowMenuViewVISIBLEViewGONE = vmShowMenuBoolean ? 0 : 8;
                if (!vmShowMenuBoolean) {
                    vmShowMenuViewGONEViewVISIBLE = 0;
                }
            }
            else {
                vmShowMenuViewGONEViewVISIBLE = 0;
                vmShowMenuViewVISIBLEViewGONE = 0;
            }
        }
        else {
            // Reached when only the banner bit 0x4 is set or no bits at all, since 0xfb covers
            // every other bit; no view below is changed then.
            vmBookingsViewGONEViewVISIBLE = 0;
            vmBookingsViewVISIBLEViewGONE = 0;
            vmIsLoadingViewVISIBLEViewGONE = 0;
            vmShowDividerViewVISIBLEViewGONE = 0;
            vmEmptyScheduleViewVISIBLEViewGONE = 0;
            vmShowMenuViewVISIBLEViewGONE = 0;
            vmShowMenuViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.actionButton.setVisibility(vmEmptyScheduleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.mboundView10.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setVisibility(vmBookingsViewVISIBLEViewGONE);
            // Both images are reset along with the bookings group, so resetImage runs on every
            // bookings, view-model or full rebind.
            ViewAdapters.resetImage(this.mboundView4);
            ViewAdapters.resetImage(this.mboundView9);
            this.listRecycler.setVisibility(vmBookingsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.mboundView5.setVisibility(vmShowDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView8.setVisibility(vmShowMenuViewVISIBLEViewGONE);
            this.menuRecycler.setVisibility(vmShowMenuViewGONEViewVISIBLE);
        }
        // Runs on every pass, so the includedBinding banner binds its own pending changes even when no
        // bit of this binding was set.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing can supply a view model through setVariable.
        return false;
    }
}

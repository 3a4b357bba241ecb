/*
 * Binds a layout's views from a StudentViewModel and several of its observable fields, and adopts
 * an included banner binding. The constructor maps the inflated view tree into 21 slots, hands
 * most of them to the base class and keeps five views itself. Changes arrive through
 * onFieldChange, which sets bits in dirtyFlags under the object's lock. executeBindings takes and
 * clears those bits, works out visibilities only for the groups whose bits are set, then applies
 * them. The banner binding is passed the lifecycle owner, invalidation and pending-binding checks,
 * and is executed at the end of every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import id.co.welretec.altenex.R;

import util.ViewAdapters;

import ui.student.StudentViewModel;

public final class PromoSectionBinding extends HomeBindingBase {

    /**
     * Slot 0 (the root) includes the banner_promo_partner layout, whose binding lands in slot 10;
     * 21 is the total slot count that is also passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps extra view ids to slots 11-20 so mapBindings places those views at fixed indexes the
     * constructor reads.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Taken from slot 8; rebound through ViewAdapters.bindImage whenever the news group (mask
     * 0x45) is dirty, not the events group.
     */
    public final ImageView imageEvents;

    /**
     * Taken from slot 5; bound in the same news-group step as imageEvents.
     */
    public final ImageView imageNews;

    /**
     * Taken from slot 9; shown only when the loading value unboxes to true.
     */
    public final ProgressBar progressBar;

    // Bits 0-5 follow local fields 0-5; bit 6 is set by invalidateAll().
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[]{"banner_promo_partner"}
                , new int[]{10}, new int[]{R.layout.banner_promo_partner});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bg_halt_top, 11);
        VIEW_IDS.put(R.id.vp_promo, 12);
        VIEW_IDS.put(R.id.tab_indicator_promo, 13);
        VIEW_IDS.put(R.id.rcv_menu_bms, 14);
        VIEW_IDS.put(R.id.card_payment_info, 15);
        VIEW_IDS.put(R.id.icon, 16);
        VIEW_IDS.put(R.id.tv_title_billing_info, 17);
        VIEW_IDS.put(R.id.tv_note_billing_info, 18);
        VIEW_IDS.put(R.id.lyt_header_news, 19);
        VIEW_IDS.put(R.id.lyt_header_events, 20);
    }
    /**
     * From slots 7 and 4; executeBindings gives each one the opposite visibility of its
     * RecyclerView.
     */
    public final LinearLayout layoutEvents;
    public final LinearLayout layoutNews;

    public PromoSectionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the slot array from the view tree before the private constructor reads
        // fixed indexes from it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, INCLUDES, VIEW_IDS));
    }

    private PromoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type the layout puts at that index, so a mismatched index
        // fails with ClassCastException during construction.
        super(bindingComponent, root
                , (FrameLayout) bindings[11]
                , (MaterialButton) bindings[2]
                , (MaterialCardView) bindings[15]
                , (BannerBaseBinding) bindings[10]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[19]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TabLayout) bindings[13]
                , (TextView) bindings[18]
                , (ViewPager) bindings[12]);
        this.btnAction.setTag(null);
        ViewDataBinding containedBinding = this.bannerPartner;
        // Links the included banner binding as a child, skipped when slot 10 held no binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.layoutNews = ((LinearLayout) bindings[4]);
        this.layoutNews.setTag(null);
        this.imageNews = ((ImageView) bindings[5]);
        this.imageNews.setTag(null);
        this.layoutEvents = ((LinearLayout) bindings[7]);
        this.layoutEvents.setTag(null);
        this.imageEvents = ((ImageView) bindings[8]);
        this.imageEvents.setTag(null);
        this.progressBar = ((ProgressBar) bindings[9]);
        this.progressBar.setTag(null);
        this.rcvEvents.setTag(null);
        this.rcvPromo.setTag(null);
        this.lytRoot.setTag(null);

        // Storing this binding on the root tag lets later lookups on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x40 so the first executeBindings pass recomputes every group.
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are read under the lock and the banner is asked outside it; work
        // pending on either side makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bannerPartner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a case returns true only for a
        // fieldId it recognises, e.g. localFieldId 5 with fieldId 0 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StudentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelListEvents((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelListNews((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsAlertError((ObservableField) object, fieldId);
            case 4 :
                return onChangeBannerPartner((BannerBaseBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * A property change on the view model maps to the same bit as the matching observable field,
     * e.g. fieldId 324 sets 0x20 like an isLoading change, so both routes refresh the progress
     * bar.
     */
    private boolean onChangeViewModel(StudentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListEvents(ObservableField ViewModelListEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListNews(ObservableField ViewModelListNews, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlertError(ObservableField ViewModelIsAlertError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies outside the 0x6f mask in executeBindings, so a banner change recomputes none
     * of this layout's visibilities.
     */
    private boolean onChangeBannerPartner(BannerBaseBinding BannerPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner observes with the same owner as this binding.
        this.bannerPartner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any field bits; 0x40 alone is enough because every
            // group mask includes it.
            this.dirtyFlags = 0x40L;
        }
        // The banner is invalidated too, since executeBindings only runs it through
        // executeBindingsOn.
        this.bannerPartner.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock so changes arriving during this pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each visibility starts at 0 (View.VISIBLE) but is applied only when its group's mask
        // matched.
        int layoutEventsVisibility = 0;
        int rcvEventsVisibility = 0;
        int rcvNewsVisibility = 0;
        int layoutNewsVisibility = 0;
        int btnActionVisibility = 0;
        int progressBarVisibility = 0;

        // 0x6f is the union of the four group masks below; each ORs 0x40 and 0x1 with its own
        // field bit, e.g. 0x43 = invalidate + view model + events.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // Passing null to updateRegistration drops any listener held in slot 1.
                updateRegistration(1, (androidx.databinding.Observable) null);
                // safeUnbox turns null into false, so this pass hides layoutEvents and shows
                // rcvEvents.
                boolean showEventsLayout = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (showEventsLayout) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                layoutEventsVisibility = ((showEventsLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rcvEventsVisibility = ((showEventsLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                updateRegistration(2, (androidx.databinding.Observable) null);
                // Same rule for news: false hides layoutNews and shows rcvPromo.
                boolean showNewsLayout = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (showNewsLayout) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                rcvNewsVisibility = ((showNewsLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                layoutNewsVisibility = ((showNewsLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {
                updateRegistration(3, (androidx.databinding.Observable) null);
                // With false, btnAction is set to GONE.
                boolean showBtnAction = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (showBtnAction) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                btnActionVisibility = ((showBtnAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {
                updateRegistration(5, (androidx.databinding.Observable) null);
                // With false, the progress bar is set to GONE.
                boolean showProgress = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (showProgress) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                progressBarVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked example: an isLoading change leaves only 0x20 set, which matches 0x61 but none of
        // 0x43, 0x45 or 0x49, so only the progress bar below is updated.
        if ((dirtyFlags & 0x49L) != 0) {
            this.btnAction.setVisibility(btnActionVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.layoutNews.setVisibility(layoutNewsVisibility);
            // Both images are rebound under the news mask, so an events-only change (0x2) does not
            // rebind imageEvents.
            ViewAdapters.bindImage(this.imageNews);
            ViewAdapters.bindImage(this.imageEvents);
            this.rcvPromo.setVisibility(rcvNewsVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.layoutEvents.setVisibility(layoutEventsVisibility);
            this.rcvEvents.setVisibility(rcvEventsVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs on every pass, even when no local bits were set.
        executeBindingsOn(this.bannerPartner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so no variable is accepted through setVariable.
        return false;
    }
}

/*
 * Binds a home menu layout to a StudentViewModel by switching the visibility of its events, news,
 * action-button and progress views. Observable changes arrive through onFieldChange, which sets
 * bits in mDirtyFlags under a lock. requestRebind later leads to executeBindings, which snapshots
 * and clears those bits, re-reads only the fields whose bits are set, re-registers their listeners
 * and applies the visibilities. The included banner binding is carried along: invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to it.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import id.co.welretec.altenex.R;
import ui.student.StudentViewModel;
import util.ViewAdapters;

public final class HomeMenuBinding2 extends HomeMenuBaseBinding  {
 
    /**
     * Bit map shared by all methods: 0x1 the model itself, 0x2 isFetchingSchedule, 0x4
     * isFetchingDetail, 0x8 hasOptions, 0x10 banner, 0x20 isBusy and 0x40 full invalidation. The
     * constructor's invalidateAll replaces the starting -1 with 0x40.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The first argument, 0, names the root view at binding index 0 as the parent that holds
        // the include.
        final String[] includedLayouts = {"banner_promo_partner"};
        // banner_promo_partner is included at binding index 10
        sIncludes.setIncludes(0, includedLayouts, new int[]{10}, new int[]{R.layout.banner_promo_partner});
        // Views that have an id but no binding tag get the slots after the tagged ones, 11 to 16,
        // so mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_menu_top, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tv_title_billing_info, 13);
        sViewsWithIds.put(R.id.tv_note_billing_info, 14);
        sViewsWithIds.put(R.id.lyt_header_news, 15);
        sViewsWithIds.put(R.id.lyt_header_events, 16);
    }

    //views
    @NonNull
    public final LinearLayout layoutNews;
   
    @NonNull
    public final ImageView imageViewNewsArrow;
    @NonNull
    public final LinearLayout layoutEvents;
    @NonNull
    public final ImageView imageViewEventsArrow;
    @NonNull
    public final ProgressBar progressBar;
    
    /**
     * Binds the views of the given root.
     *
     * @param bindingComponent The databinding component.
     * @param root             The root view of the layout.
     */
    public HomeMenuBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-entry array from view tags, the
        // include table and the id table; the private constructor then reads the views out of it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the base constructor's parameters: for example, the events
        // header is slot 16 and the news header is slot 15, as the id table maps them.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[2]
            ,  (BannerBaseBinding) bindings[10]
            ,  (RelativeLayout) bindings[16]
            ,  (RelativeLayout) bindings[15]
                ,  (RecyclerView) bindings[6]
                , (RecyclerView) bindings[11]  
            ,   (RecyclerView) bindings[3]
            ,  (TextView) bindings[14]
            );
         final ImageView imageViewIcon = (ImageView) bindings[12];
        final TextView textViewTitlePayment = (TextView) bindings[13];
       
        // Clearing the tags removes the markers mapBindings used to find these views; the root is
        // then retagged with this binding.
        this.buttonAction.setTag(null);
        // Marks the banner binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.lyBannerPartner);

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.layoutNews = (LinearLayout) bindings[4];
        this.layoutNews.setTag(null);
        this.imageViewNewsArrow = (ImageView) bindings[5];
        this.imageViewNewsArrow.setTag(null);
         this.layoutEvents = (LinearLayout) bindings[7];
        this.layoutEvents.setTag(null);
        this.imageViewEventsArrow = (ImageView) bindings[8];
        this.imageViewEventsArrow.setTag(null);
       
       
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);


        this.recyclerViewEvents.setTag(null);
        this.recyclerViewNews.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with only 0x40 set, and every section mask in executeBindings
        // includes that bit.
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The banner is invalidated as well, so the next pass also rebinds it fully.
        lyBannerPartner.invalidateAll();
        requestRebind();
    }

   
    /**
     * Reports pending work if this binding's own bits are set or the banner has pending bindings;
     * the lock keeps the read in step with concurrent flag updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyBannerPartner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

 
    /**
     * Each case number is the slot its observable was registered under: model 0,
     * isFetchingSchedule 1, isFetchingDetail 2, hasOptions 3, banner 4 and isBusy 5. Returning
     * true means a bit was set and a rebind is due.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((StudentViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelEventsEmpty((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelNewsEmpty((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelButtonVisible((ObservableField) object, fieldId);
        case 4 :
            return onChangeIncludedLytBanner((BannerBaseBinding) object, fieldId);
        case 5 :
            return onChangeViewModelIsBusy((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is a change to all properties and sets 0x1, which every section mask contains.
     * Each other id sets a single section's bit; for example, id 149 sets 0x4, so only the news
     * section runs again.
     */
    private boolean onChangeViewModel(StudentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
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
        else if (fieldId == 149) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }

    /**
     * The single-field handlers react only to field id 0, the notice an ObservableField sends when
     * its value is set.
     */
    private boolean onChangeViewModelEventsEmpty(ObservableField viewModelEventsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    private boolean onChangeViewModelNewsEmpty(ObservableField viewModelNewsEmpty, int fieldId) {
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

    private boolean onChangeIncludedLytBanner(BannerBaseBinding includedLytbanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    private boolean onChangeViewModelIsBusy(ObservableField viewModelIsBusy, int fieldId) {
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
        // Because the flags are copied and zeroed inside the lock, a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            
        }
        // With a null model each field below reads as null, safeUnbox turns that into false, and
        // every view takes its false-branch visibility.
        StudentViewModel viewModel = this.viewModel;
        int layoutEventsVisibility = 0;
        int recyclerViewEventsVisibility = 0;
        int recyclerViewNewsVisibility = 0;
        int layoutNewsVisibility = 0;
        int buttonActionVisibility = 0;
        int progressBarVisibility = 0;

        // 0x6f covers every bit except the banner's 0x10, so a change to the banner alone skips
        // all model reads and only rebinds the banner at the end.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<Boolean> viewModelEventsEmpty = viewModel != null ? viewModel.isFetchingSchedule : null;
                // Registering again under slot 1 moves the listener to the current model's field,
                // so the field of a model that was replaced stops marking this binding dirty.
                updateRegistration(1, viewModelEventsEmpty);
                boolean eventsEmpty = safeUnbox(viewModelEventsEmpty != null ? viewModelEventsEmpty.get() : null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (eventsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // The two views are complementary: true shows layoutEvents and hides
                // recyclerViewEvents, and false does the reverse.
                layoutEventsVisibility = eventsEmpty ? View.VISIBLE : View.GONE;
                recyclerViewEventsVisibility = eventsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<Boolean> viewModelNewsEmpty = viewModel != null ? viewModel.isFetchingDetail : null;
                updateRegistration(2, viewModelNewsEmpty);
                boolean newsEmpty = safeUnbox(viewModelNewsEmpty != null ? viewModelNewsEmpty.get() : null);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (newsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                recyclerViewNewsVisibility = newsEmpty ? View.GONE : View.VISIBLE;
                layoutNewsVisibility = newsEmpty ? View.VISIBLE : View.GONE;
            }
            // This section runs on 0x1, 0x8 or 0x40, and buttonAction is shown only while
            // hasOptions holds true.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<Boolean> viewModelButtonVisible = viewModel != null ? viewModel.hasOptions : null;
                updateRegistration(3, viewModelButtonVisible);
                boolean buttonVisible = safeUnbox(viewModelButtonVisible != null ? viewModelButtonVisible.get() : null);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (buttonVisible) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                buttonActionVisibility = buttonVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> viewModelIsBusy = viewModel != null ? viewModel.isBusy : null;
                updateRegistration(5, viewModelIsBusy);
                boolean isBusy = safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (isBusy) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                progressBarVisibility = isBusy ? View.VISIBLE : View.GONE;
            }
        }

        // Each view is written only when its section's mask matched, so a skipped section keeps
        // the view's current visibility instead of the local default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x49L) != 0) {
            this.buttonAction.setVisibility(buttonActionVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.layoutNews.setVisibility(layoutNewsVisibility);
            // Both arrow images are set up under the news mask, so they are refreshed on the first
            // full pass and whenever the model or isFetchingDetail bit is set.
            ViewAdapters.setupArrow(imageViewNewsArrow);
            ViewAdapters.setupArrow(imageViewEventsArrow);
            this.recyclerViewNews.setVisibility(recyclerViewNewsVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.layoutEvents.setVisibility(layoutEventsVisibility);
            this.recyclerViewEvents.setVisibility(recyclerViewEventsVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs the banner's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(this.lyBannerPartner);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyBannerPartner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable StudentViewModel viewModel) {
        // Slot 0 is registered before the field is replaced, so property changes on the new model
        // reach onChangeViewModel; passing a null model leaves slot 0 without a listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 189 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(189);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (189 == variableId) {
            setViewModel((StudentViewModel) variable);
            return true;
        }
        return false;
    }
}

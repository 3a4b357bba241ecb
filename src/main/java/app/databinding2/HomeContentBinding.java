/*
 * Binds a StudentViewModel's boolean ObservableFields to the visibility of views in a home screen
 * layout that includes a partner banner layout. The public constructor walks the root view into a
 * 24-slot array, hands the slots to PromoBinding, clears the view tags and schedules a first pass.
 * Setting the view model, or a change in any observed field, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers each field it
 * reads and applies only the visibilities whose bits were set, then runs the included banner
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import id.co.welretec.altenex.R;

public final class HomeContentBinding extends PromoBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains the included banner_promo_partner layout,
     * whose binding goes into slot 12.
     */
    @NonNull
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 13 to 23 for views that mapBindings has to place by id rather than by
     * binding tag.
     */
    @NonNull
    public static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgProfile;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout lytBanner;
    @NonNull
    public final android.widget.LinearLayout lytHalt;
    @NonNull
    public final android.widget.LinearLayout lytMenu;
    @NonNull
    public final android.widget.RelativeLayout lytProfile;
    /**
     * Pending-change bits: 0x1 hasStudent, 0x2 isFetchingSchedule, 0x4 the view model itself, 0x8
     * the banner binding, 0x10 isFetchingDetail, 0x20 the slot-5 field, 0x40 the slot-6 field and
     * 0x80 invalidate all. It starts with every bit set, and the constructor's invalidateAll then
     * replaces that with 0x80.
     */
    public long dirtyFlags = -1;

    static {
        // 24 is the size of the slot array and must match the count passed to mapBindings in the
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(24);
        includes.setIncludes(0, new String[] {"banner_promo_partner"}, new int[] {12}, new int[] {id.co.welretec.altenex.R.layout.banner_promo_partner});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.bg_halt_top, 13);
        viewsWithIds.put(R.id.vp_promo, 14);
        viewsWithIds.put(R.id.tab_indicator_promo, 15);
        viewsWithIds.put(R.id.img_student_selected, 16);
        viewsWithIds.put(R.id.lyt_profile_student, 17);
        viewsWithIds.put(R.id.tv_name_student_selected, 18);
        viewsWithIds.put(R.id.tv_email_student_selected, 19);
        viewsWithIds.put(R.id.tv_change, 20);
        viewsWithIds.put(R.id.rcv_menu_bms, 21);
        viewsWithIds.put(R.id.lyt_header_news, 22);
        viewsWithIds.put(R.id.lyt_header_events, 23);
    }

    public HomeContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-element array with the views and the included binding found under
        // root, using the tags, the include description and viewsWithIds. The private constructor
        // then picks elements by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    private HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must hold an object of the type it is cast to; slot 12 holds the included
        // BannerBaseBinding rather than a View.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (BannerBaseBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Links the included banner binding to this one as its container, when the layout produced
        // one.
        if (this.lyBannerPartner != null) {
            setContainedBinding(this.lyBannerPartner);
        }
                ((android.widget.LinearLayout) bindings[1]).setTag(null);
                this.imgArrow = (android.widget.ImageView) bindings[7];
                this.imgArrow.setTag(null);
                this.imgProfile = (android.widget.ImageView) bindings[10];
                this.imgProfile.setTag(null);
                this.progressBar = (android.widget.ProgressBar) bindings[11];
                this.progressBar.setTag(null);
                this.lytBanner = (android.widget.RelativeLayout) bindings[2];
                this.lytBanner.setTag(null);
                this.lytHalt = (android.widget.LinearLayout) bindings[6];
                this.lytHalt.setTag(null);
                this.lytMenu = (android.widget.LinearLayout) bindings[9];
                this.lytMenu.setTag(null);
                this.lytProfile = (android.widget.RelativeLayout) bindings[3];
                this.lytProfile.setTag(null);
                this.rcvPromo.setTag(null);
                this.rcvMenu.setTag(null);
                this.tvPromoTitle.setTag(null);
                this.lytPromoRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings, so views get values even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x80. Every mask
                // in executeBindings includes 0x80, so every view update runs.
                dirtyFlags = 0x80L;
        }
        // The included banner binding is invalidated too, so both refresh on the next pass.
        lyBannerPartner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner binding also counts, so this binding reports pending
        // until the banner has bound as well.
        if (lyBannerPartner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner ties the included banner binding's lifecycle observers to the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        lyBannerPartner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable ui.student.StudentViewModel ViewModel) {
        // Moves the listener in slot 2 from any previous view model to this one, so a later
        // notification from the model reaches onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model-dependent mask, so all five visibility groups are
            // recomputed from the new model.
            dirtyFlags |= 0x4L;
        }
        // 32 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    // fieldId 0 reports a change of every property of the observed object
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 2 is the view model, 3 the banner
        // binding, and 0, 1, 4, 5 and 6 the ObservableFields read in executeBindings. Returning
        // true tells ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 6 :
                return onChangeViewModelIsFetchingPeriods((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoadingSuggest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFetchingDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBannerPartner((BannerBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((ui.student.StudentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetchingSchedule((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 0 :
                return onChangeViewModelHasStudent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with fieldId 0. Any other id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeViewModelHasStudent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingSchedule(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFetchingSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change (fieldId 0) sets 0x4, which redoes every group. A single-property
     * notification sets only the bit of the group that reads it; for example, fieldId 149 sets
     * 0x2, so only the schedule group is recomputed. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(ui.student.StudentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside 0xf7 and every view mask, so it leads to no view update here. The
     * banner views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeBannerPartner(BannerBaseBinding BannerPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingDetail(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFetchingDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with viewModel.isBusy in executeBindings; its bit 0x20 drives
     * progressBar.
     */
    private boolean onChangeViewModelIsLoadingSuggest(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingSuggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with viewModel.isLoadingOptions in executeBindings; its bit 0x40 drives
     * lytBanner.
     */
    private boolean onChangeViewModelIsFetchingPeriods(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFetchingPeriods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pending bits are taken and cleared under the lock. A change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These default to 0, which equals View.VISIBLE. Each one is applied only when its group's
        // mask matched, and in that case it was computed first.
        int viewModelHasStudentViewVisibleViewGone = 0;
        int viewModelHasStudentViewGoneViewVisible = 0;
        int viewModelIsFetchingScheduleViewGoneViewVisible = 0;
        int viewModelIsFetchingSchedule2Visible = 0;
        int viewModelIsFetchingDetailViewGoneViewVisible = 0;
        int viewModelInt61Int61GoneInt61Gone = 0;
        int viewModelIsFetchingDetail6Visible = 0;
        int viewModelIsFetchingPeriodsViewVisibleViewGone = 0;
        ui.student.StudentViewModel viewModel = this.viewModel;

        // 0xf7 is every tracked bit except 0x8, so a banner-only change skips all reads.
        if ((dirtyFlags & 0xf7L) != 0) {


                // 0x85 is invalidate all, view model and hasStudent. For example, with dirtyFlags
                // 0x1 only this group and its apply step at the end run.
                if ((dirtyFlags & 0x85L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasStudent = null;
                        if (viewModel != null) {
                            // read viewModel.hasStudent
                            viewModelHasStudent = viewModel.hasStudent;
                        }
                        // Re-registering on each pass moves slot 0's listener to the current
                        // field, or drops it when the model is null.
                        updateRegistration(0, viewModelHasStudent);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasStudent.get())
                        boolean androidDatabindingViewDataBindingSafeUnboxViewModelHasStudent = ViewDataBinding.safeUnbox(viewModelHasStudent != null ? viewModelHasStudent.get() : null);
                    if((dirtyFlags & 0x85L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelHasStudent) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.hasStudent.get() ? View.VISIBLE : View.GONE
                    viewModelHasStudentViewVisibleViewGone = ((androidDatabindingViewDataBindingSafeUnboxViewModelHasStudent) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.hasStudent.get() ? View.GONE : View.VISIBLE
                    viewModelHasStudentViewGoneViewVisible = ((androidDatabindingViewDataBindingSafeUnboxViewModelHasStudent) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x86 covers isFetchingSchedule: true shows lytHalt and hides rcvMenu, and false
                // does the opposite.
                if ((dirtyFlags & 0x86L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFetchingSchedule2 = null;
                        if (viewModel != null) {
                            // read viewModel.isFetchingSchedule
                            viewModelIsFetchingSchedule2 = viewModel.isFetchingSchedule;
                        }
                        updateRegistration(1, viewModelIsFetchingSchedule2);
                        // read viewModel.isFetchingSchedule.get()
                        boolean viewModelIsFetchingSchedule = ViewDataBinding.safeUnbox(viewModelIsFetchingSchedule2 != null ? viewModelIsFetchingSchedule2.get() : null);
                    if((dirtyFlags & 0x86L) != 0) {
                        if(viewModelIsFetchingSchedule) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                        }
                    }


                    // read viewModel.isFetchingSchedule.get() ? View.GONE : View.VISIBLE
                    viewModelIsFetchingScheduleViewGoneViewVisible = ((viewModelIsFetchingSchedule) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isFetchingSchedule.get() ? View.VISIBLE : View.GONE
                    viewModelIsFetchingSchedule2Visible = ((viewModelIsFetchingSchedule) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x94 covers isFetchingDetail: true shows lytMenu and hides rcvPromo.
                if ((dirtyFlags & 0x94L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFetchingDetail = null;
                        if (viewModel != null) {
                            // read viewModel.isFetchingDetail
                            viewModelIsFetchingDetail = viewModel.isFetchingDetail;
                        }
                        updateRegistration(4, viewModelIsFetchingDetail);
                        // read viewModel.isFetchingDetail.get()
                        boolean viewModelIsFetchingDetail2 = ViewDataBinding.safeUnbox(viewModelIsFetchingDetail != null ? viewModelIsFetchingDetail.get() : null);
                    if((dirtyFlags & 0x94L) != 0) {
                        if(viewModelIsFetchingDetail2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.isFetchingDetail.get() ? View.GONE : View.VISIBLE
                    viewModelIsFetchingDetailViewGoneViewVisible = ((viewModelIsFetchingDetail2) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isFetchingDetail.get() ? View.VISIBLE : View.GONE
                    viewModelInt61Int61GoneInt61Gone = ((viewModelIsFetchingDetail2) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xa4 covers slot 5, read from viewModel.isBusy; true shows progressBar.
                if ((dirtyFlags & 0xa4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingSuggest = null;
                        if (viewModel != null) {
                            // read viewModel.isLoadingSuggest
                            viewModelIsLoadingSuggest = viewModel.isBusy;
                        }
                        updateRegistration(5, viewModelIsLoadingSuggest);
                        // read viewModel.isLoadingSuggest.get()
                        boolean viewModelIsLoadingSuggest2 = ViewDataBinding.safeUnbox(viewModelIsLoadingSuggest != null ? viewModelIsLoadingSuggest.get() : null);
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(viewModelIsLoadingSuggest2) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.isLoadingSuggest.get() ? View.VISIBLE : View.GONE
                    viewModelIsFetchingDetail6Visible = ((viewModelIsLoadingSuggest2) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xc4 covers slot 6, read from viewModel.isLoadingOptions; true shows lytBanner.
                if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFetchingPeriods471 = null;
                    if (viewModel != null) {
                        // read viewModel.isFetchingPeriods
                        viewModelIsFetchingPeriods471 = viewModel.isLoadingOptions;
                    }
                    updateRegistration(6, viewModelIsFetchingPeriods471);
                    // read viewModel.isFetchingPeriods.get()
                    boolean viewModelIsFetchingPeriods47 = ViewDataBinding.safeUnbox(viewModelIsFetchingPeriods471 != null ? viewModelIsFetchingPeriods471.get() : null);
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModelIsFetchingPeriods47) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.isFetchingPeriods.get() ? View.VISIBLE : View.GONE
                    viewModelIsFetchingPeriodsViewVisibleViewGone = ((viewModelIsFetchingPeriods47) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // Each apply block reuses its group's mask, so views of unchanged groups keep their
        // current visibility. The bindImage calls run on every schedule, model or full refresh.
        if ((dirtyFlags & 0x86L) != 0) {
            util.ViewAdapters.bindImage(this.imgProfile);
            this.lytHalt.setVisibility(viewModelIsFetchingSchedule2Visible);
            util.ViewAdapters.bindImage(this.imgArrow);
            this.rcvMenu.setVisibility(viewModelIsFetchingScheduleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.progressBar.setVisibility(viewModelIsFetchingDetail6Visible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.lytBanner.setVisibility(viewModelIsFetchingPeriodsViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.lytProfile.setVisibility(viewModelHasStudentViewVisibleViewGone);
            this.tvPromoTitle.setVisibility(viewModelHasStudentViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.lytMenu.setVisibility(viewModelInt61Int61GoneInt61Gone);
            this.rcvPromo.setVisibility(viewModelIsFetchingDetailViewGoneViewVisible);
        }
        // Runs the included banner binding's pending bindings after this binding's own views.
        executeBindingsOn(lyBannerPartner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (32 == variableId) {
            setViewModel((ui.student.StudentViewModel) variable);
            return true;
        }
        return false;
    }
}

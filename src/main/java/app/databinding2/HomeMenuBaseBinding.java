/*
 * Declares the typed view handles and the bindable StudentViewModel for a home menu layout, and
 * leaves the binding logic to a concrete subclass such as HomeMenuBinding2, which pulls each view
 * out of its binding array and passes it to this constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.student.StudentViewModel;

public abstract class HomeMenuBaseBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; executeBindings reads its observable fields on each
     * pass.
     */
    @Bindable
    public StudentViewModel viewModel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAction;
    @NonNull
    public final BannerBaseBinding lyBannerPartner;
    @NonNull
    public final RelativeLayout layoutHeaderEvents;
    @NonNull
    public final RelativeLayout layoutHeaderNews;
    @NonNull
    public final RecyclerView recyclerViewEvents;
    @NonNull
    public final RecyclerView recyclerViewMenuTop;
    @NonNull
    public final RecyclerView recyclerViewNews;
    @NonNull
    public final TextView textViewBillingNote;
   
public HomeMenuBaseBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton buttonLoadMore
            ,  BannerBaseBinding includedLayoutBanner
            ,  RelativeLayout lytHeaderEvents
            ,  RelativeLayout lytHeaderNews
            ,  RecyclerView rcvEvents
            ,  RecyclerView rcvMenuTop
            ,  RecyclerView rcvNews
            ,  TextView textViewBillingNote
        ) {
        // The 6 tells ViewDataBinding how many observable slots to allocate, so a subclass may
        // register observables only in slots 0 to 5.
        super(bindingComponent, root, 6);
        this.buttonAction = buttonLoadMore;
        this.lyBannerPartner = includedLayoutBanner;
        this.layoutHeaderEvents = lytHeaderEvents;
        this.layoutHeaderNews = lytHeaderNews;
        this.recyclerViewEvents = rcvEvents;
        this.recyclerViewMenuTop = rcvMenuTop;
        this.recyclerViewNews = rcvNews;
        this.textViewBillingNote = textViewBillingNote;
    }
    /** Methods */

    public abstract void setViewModel(@Nullable StudentViewModel viewModel);
}

/*
 * Holds typed handles for a service list layout (an action button, an included banner binding, two
 * recycler views and a title text) and leaves the binding logic to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServiceListBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPrimary;
    @NonNull
    public final BannerBaseBinding includedBanner;
    @NonNull
    public final RecyclerView recyclerViewFirst;
    @NonNull
    public final RecyclerView recyclerViewSecond;
   
    @NonNull
    public final TextView textViewTitle;
    
  
public ServiceListBaseBinding(Object bindingComponent, View root,  com.google.android.material.button.MaterialButton buttonLoadMore
            ,  ImageView imageViewIcon
            ,  BannerBaseBinding includedLayoutBanner
            ,  RelativeLayout lytHeaderEvents
            ,  RelativeLayout lytHeaderNews
            ,  RecyclerView rcvNews
            ,  RecyclerView recyclerViewNews
               ,  RecyclerView rcvServices
            ,  TextView tvTitle
            ,  TextView textViewBillingNote
            ,  TextView textViewTitlePayment
            ,  TextView tvNewsServicesTitle
            ,  TextView tvServicesTitle
        ) {
        // 7 is the number of observable slots ViewDataBinding allocates, so a subclass may
        // register observables only in slots 0 to 6.
        super(bindingComponent, root, 7);
        this.buttonPrimary = buttonLoadMore;
        this.includedBanner = includedLayoutBanner;
        // recyclerViewFirst takes the rcvNews argument and recyclerViewSecond takes the
        // rcvServices argument, so a subclass that passes the views in another order would swap
        // the two lists.
        this.recyclerViewFirst = rcvNews; 
        this.recyclerViewSecond = rcvServices;
       
        this.textViewTitle = tvTitle;
        
    }

}

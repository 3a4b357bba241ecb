/*
 * Abstract data-binding base that keeps references to the menu layout's action button, included
 * banner binding and two recycler views. It also fixes the number of observed local fields for
 * subclasses such as MenuBinding, which map the inflated views and pass them into this
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

//sbg child class dari databinding
public abstract class MenuBaseBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final BannerBaseBinding includedBinding;
   public final RecyclerView listRecycler;
   public final RecyclerView menuRecycler;

   /**
    * Of the ten views handed in, only four become fields: myCategoryList is stored as menuRecycler
    * and recyclerViewSecond as listRecycler.
    */
   public MenuBaseBinding(Object bindingComponent, View root, MaterialButton actionButton, BannerBaseBinding includedBanner, RelativeLayout listHorizontal, RelativeLayout menuContainer, RecyclerView myCategoryList, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, TextView textViewSubtitle) {
      // 7 matches the local field ids 0 to 6 handled in MenuBinding.onFieldChange.
      super(bindingComponent, root, 7);
      this.actionButton = actionButton;
      this.includedBinding = includedBanner;
      this.menuRecycler = myCategoryList;
      this.listRecycler = recyclerViewSecond;
   }
}

/*
 * Holds the views shared by card-layout bindings. The constructor receives every card, header and
 * text view that a subclass maps, but keeps only the action button, the two recyclers and the root
 * layout as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardsBaseBinding extends ViewDataBinding {
   public final MaterialButton          actionButton;

   public final RecyclerView            primaryRecycler;

   public final RecyclerView            secondaryRecycler;

   public final RelativeLayout          rootLayout;

   public CardsBaseBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
         MaterialCardView cardAbsence, MaterialCardView cardCommunication, MaterialCardView cardEmart,
         MaterialCardView cardPayment, RelativeLayout headerEvents, RelativeLayout headerNews,
         RecyclerView primaryRecycler, RecyclerView secondaryRecycler, RelativeLayout rootLayout,
         TextView itemInfoBillingNote, TextView itemInfoBillingTitle) {
      // Six observable local-field slots are reserved in ViewDataBinding, so a subclass can
      // register slot ids 0 through 5.
      super(_bindingComponent, _root, 6);
      this.actionButton = actionButton;
      this.primaryRecycler = primaryRecycler;
      this.secondaryRecycler = secondaryRecycler;
      this.rootLayout = rootLayout;
   }
}

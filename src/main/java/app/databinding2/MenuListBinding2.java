/*
 * Abstract base that holds a root layout and two RecyclerViews for its subclass and reserves four
 * observable slots with ViewDataBinding; PromoNewsBinding registers on slots 0 to 3.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuListBinding2 extends ViewDataBinding {
   public final RelativeLayout lytRoot;
   public final RecyclerView rcvList;
   public final RecyclerView rcvMenu;

   public MenuListBinding2(Object _bindingComponent, View _root, RecyclerView rcvMenu, RecyclerView rcvList, RelativeLayout lytRoot) {
      super(_bindingComponent, _root, 4);
      this.rcvMenu = rcvMenu;
      this.rcvList = rcvList;
      this.lytRoot = lytRoot;
   }
}

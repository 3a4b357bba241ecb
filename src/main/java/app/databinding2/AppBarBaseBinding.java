/*
 * Declares the common shape of an app-bar screen binding. Subclasses pass the four views they have
 * found to this constructor, which keeps them as public finals. Subclasses also supply
 * setViewModel, which attaches an EventNewsViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import news.event.EventNewsViewModel;

public abstract class AppBarBaseBinding extends ViewDataBinding {
   public final AppBarLayout            appBar;

   public final RecyclerView            recyclerView;

   public final Toolbar                 toolbar;

   public final TextView                                titleText;

   public EventNewsViewModel            viewModel;

   public AppBarBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, RecyclerView recyclerView,
         Toolbar toolbar, TextView titleText) {
      // The 4 tells ViewDataBinding how many observable local-field slots to reserve, so a
      // subclass can register slot ids 0 through 3 only.
      super(_bindingComponent, _root, 4);
      this.appBar = appBar;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   public abstract void setViewModel(EventNewsViewModel viewModel);
}

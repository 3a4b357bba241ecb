/*
 * Declares the inbox binding: final references to a preview image and the inbox list, a mutable
 * item view model set through setItem, and three observable registration slots reserved in
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inbox2.InboxViewModel;

public abstract class InboxBaseBinding extends ViewDataBinding {
    public InboxViewModel item;
    public final ImageView imgPreview;
    public final RecyclerView recyclerInbox;

    public InboxBaseBinding(Object _bindingComponent, View _root, ImageView imgPreview, RecyclerView recyclerInbox) {
        super(_bindingComponent, _root, 3);
        this.imgPreview = imgPreview;
        this.recyclerInbox = recyclerInbox;
    }

    public abstract void setItem(InboxViewModel item);
}

/*
 * Base binding with two constructor shapes. One takes the observable slot count plus a frame
 * container and a plain divider view; the other fixes one slot and takes an image container, a
 * text divider and a caption.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final View containerView;
    public final View viewDivider;
    /**
     * Not final because only the second constructor assigns it; after the first constructor it
     * stays null.
     */
    public TextView tvCaption;

    public ItemBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout containerView, View viewDivider) {
        super(bindingComponent, view, localFieldCount);
        this.containerView = containerView;
        this.viewDivider = viewDivider;
    }

    public ItemBaseBinding(Object _bindingComponent, View _root, ImageView containerView, TextView viewDivider, TextView tvCaption) {
        super(_bindingComponent, _root, 1);
        this.containerView = containerView;
        this.viewDivider = viewDivider;
        this.tvCaption = tvCaption;
    }
}

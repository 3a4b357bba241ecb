/*
 * Abstract data-binding base for a card layout: it holds the already-resolved LinearLayout,
 * MaterialCardView and TextView plus the bound AbsenceItem, and leaves setCard() to a concrete
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.absence.AbsenceItem;

public abstract class CardInfoBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX;
    static {
        LAYOUT_INDEX = 0;
    }

    public final LinearLayout layout;
    public final MaterialCardView cardView;
    public final TextView textView;
    public AbsenceItem mData;

    public abstract void setCard(AbsenceItem Data);

    public CardInfoBinding(Object bindingComponent, View root, LinearLayout layout, MaterialCardView cardView, TextView textView) {
        // The 6 is the count of observable slots ViewDataBinding sets aside for a subclass's
        // updateRegistration() calls.
        super(bindingComponent, root, 6);
        this.layout = layout;
        this.cardView = cardView;
        this.textView = textView;
    }
}

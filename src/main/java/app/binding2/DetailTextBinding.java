/*
 * Abstract base keeping two TextViews and a public CardItem field for a subclass binding, which
 * must implement setItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import card.CardItem;

public abstract class DetailTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public CardItem item;
    public final TextView firstText;
    public final TextView secondText;

    public DetailTextBinding(Object _bindingComponent, View _root
            , TextView firstText, TextView secondText
    ) {
        // Reserves 5 listener slots for updateRegistration.
        super(_bindingComponent, _root, 5);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(CardItem item);
}

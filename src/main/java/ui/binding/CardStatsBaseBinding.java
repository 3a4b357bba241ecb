/*
 * Abstract holder for a stats card layout: it keeps two MaterialCardView and four TextView
 * references handed in by a concrete binding, and declares setViewModel for a ScoreViewModel. The
 * count of 3 passed to ViewDataBinding reserves three observable slots for subclasses to register
 * with updateRegistration.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feature.picker.ScoreViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CardStatsBaseBinding extends ViewDataBinding {
    public CardStatsBaseBinding(
            Object object,
            View root,
            MaterialCardView cardFirst,
            MaterialCardView cardSecond,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth
    ) {
        super(object, root, 3);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;

    }

    public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    /**
     * Nullable model kept for subclasses to read when they bind.
     */
    @Nullable
    public ScoreViewModel viewModel;
}

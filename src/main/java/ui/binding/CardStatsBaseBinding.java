package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feature.picker.ScoreViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for two stat cards, each with a score text and a total text, driven by a
 * ScoreViewModel.
 */
public abstract class CardStatsBaseBinding extends ViewDataBinding {
    public CardStatsBaseBinding(
            Object object,
            View root,
            MaterialCardView cardView1,
            MaterialCardView cardView2,
            TextView textScoreFirst,
            TextView textScoreSecond,
            TextView textTotalScore,
            TextView textTotalScoreSecond
    ) {
        // Passes 3 as the count of observable slots, so subclasses register with indexes 0 to 2.
        super(object, root, 3);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.textScoreFirst = textScoreFirst;
        this.textScoreSecond = textScoreSecond;
        this.textTotalScore = textTotalScore;
        this.textTotalScoreSecond = textTotalScoreSecond;

    }

    public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

    public final MaterialCardView cardView1;

    public final MaterialCardView cardView2;

    public final TextView textScoreFirst;

    public final TextView textScoreSecond;

    public final TextView textTotalScore;

    public final TextView textTotalScoreSecond;

    /**
     * Set through setViewModel and null until one is given.
     */
    @Nullable
    public ScoreViewModel mViewModel;
}

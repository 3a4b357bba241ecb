/*
 * Holds the score-and-comment layout's card, RecyclerView, root layout and comment text, plus the
 * ScoreViewModel that a subclass stores in item through setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ui.score.ScoreViewModel;

public abstract class AbstractScoreCommentBinding extends ViewDataBinding {

    public final MaterialCardView cvGradePromote;
    public final RecyclerView rcvScore;
    public final RelativeLayout rootLayout;
    public final TextView tvComment;
    public ScoreViewModel item;

    public AbstractScoreCommentBinding(Object _bindingComponent, View _root, MaterialCardView cvGradePromote, RecyclerView rcvScore, RelativeLayout rootLayout, TextView tvComment) {
        // Two observable slots, matching ScoreCommentBinding's slot 0 for the item and slot 1 for
        // its loading field.
        super(_bindingComponent, _root, 2);
        this.cvGradePromote = cvGradePromote;
        this.rcvScore = rcvScore;
        this.rootLayout = rootLayout;
        this.tvComment = tvComment;
    }

    public abstract void setItem(ScoreViewModel item);
}

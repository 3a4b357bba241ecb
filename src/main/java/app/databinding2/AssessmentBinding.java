/*
 * Holds direct references to one layout's card, image, two buttons and nine text labels, plus a
 * BillingViewModel slot that a subclass fills through setAssessment. The constructor hands the
 * root view and a local field count to ViewDataBinding, then stores each passed view in its final
 * field. getAssessment returns whatever a subclass last stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.feature.alert.BillingViewModel;

/**
 * Exposes the views of this layout. assessment starts null, and setAssessment is left to subclasses.
 */
public abstract class AssessmentBinding extends ViewDataBinding {
    public final MaterialCardView cardCreateMenu;
    public final TextView colorLabel;
    public final TextView configLabel;
    public final TextView footerText;
    public final TextView headerText;
    public final ImageView iconImage;
    public final TextView iconLabel;
    public final TextView orderLabel;
    public final MaterialButton saveButton;
    public final MaterialButton selectIconButton;
    public final TextView selectConfigLabel;
    public final TextView subtitleText;
    public final TextView titleText;
    protected BillingViewModel assessment;

    public AssessmentBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // The third argument is the local field count for ViewDataBinding, so four observable
        // registration slots are reserved for a subclass.
        super(obj, view, 4);
        // Parameters arrive in a different order from the field declarations: the two buttons
        // first, then the card and image, then the nine text views in the order assigned below.
        this.saveButton = materialButton;
        this.selectIconButton = materialButton2;
        this.cardCreateMenu = cardView;
        this.iconImage = imageView;
        this.iconLabel = textView;
        this.colorLabel = textView2;
        this.orderLabel = textView3;
        this.configLabel = textView4;
        this.selectConfigLabel = textView5;
        this.headerText = textView6;
        this.titleText = textView7;
        this.subtitleText = textView8;
        this.footerText = textView9;
    }

    public BillingViewModel getAssessment() {
        return assessment;
    }

    public abstract void setAssessment(BillingViewModel assessment);
}

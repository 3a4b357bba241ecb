/*
 * Holds typed references to the banner layout's action button, card, image, and title and content
 * text views, each assigned once from the constructor arguments and never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final MaterialButton btnAction;
    public final CardView cardBanner;
    public final AppCompatImageView imgBanner;
    public final TextView tvBannerContent;
    public final TextView tvBannerTitle;

    public BannerBaseBinding(Object _bindingComponent, View _root, MaterialButton btnAction, CardView cardBanner, AppCompatImageView imgBanner, TextView tvBannerContent, TextView tvBannerTitle) {
        // The zero tells ViewDataBinding that the banner observes no fields, so there are no
        // registration slots to update.
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.cardBanner = cardBanner;
        this.imgBanner = imgBanner;
        this.tvBannerContent = tvBannerContent;
        this.tvBannerTitle = tvBannerTitle;
    }
}

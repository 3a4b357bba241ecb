/*
 * Abstract base that holds the donation form views and its ConfirmViewModel;
 * DonationFormBindingImpl casts each view out of the array mapBindings fills and passes it up,
 * then adds layoutVa, divider and progressBar itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ConfirmViewModel;

/**
 * Base holding the donation form views. The 4 passed to super counts the observed slots, matching
 * cases 0 to 3 in DonationFormBindingImpl.onFieldChange().
 */
public abstract class DonationFormBinding extends ViewDataBinding {

    /**
     * Thirteen views in a fixed order that DonationFormBindingImpl's constructor follows slot by
     * slot; changing this list means changing the casts and indices there too.
     */
    public DonationFormBinding(Object bindingComponent, View root,
                                  MaterialButton button, TextInputEditText donationInput,
                                  ImageView imageView, LinearLayout layoutDonation,
                                  TextInputLayout inputLayout, RelativeLayout rootLayout,
                                  AppCompatSpinner spinnerNominal, TextView discountText,
                                  TextView feeText, TextView subTotalText, TextView titleText,
                                  TextView totalText, TextView vaNameText) {

        super(bindingComponent, root, 4);
        // The views are final and set once here, before the subclass clears tags or requests its
        // first rebind.
        this.button = button;
        this.donationInput = donationInput;
        this.imageView = imageView;
        this.layoutDonation = layoutDonation;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.spinnerNominal = spinnerNominal;
        this.discountText = discountText;
        this.feeText = feeText;
        this.subTotalText = subTotalText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.vaNameText = vaNameText;
    }

    /**
     * The implementation registers the model in slot 0, stores it in donationForm and schedules a
     * rebind.
     */
    public abstract void setDonationForm(ConfirmViewModel donationForm);

    /**
     * Starts null and is replaced on each setDonationForm call; executeBindings treats a null
     * model as every Boolean being false.
     */
    public ConfirmViewModel donationForm;
    public final MaterialButton button;
    public final TextInputEditText donationInput;
    public final ImageView imageView;
    public final LinearLayout layoutDonation;
    public final TextInputLayout inputLayout;
    public final RelativeLayout rootLayout;
    public final AppCompatSpinner spinnerNominal;
    public final TextView discountText;
    public final TextView feeText;
    public final TextView subTotalText;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView vaNameText;
}

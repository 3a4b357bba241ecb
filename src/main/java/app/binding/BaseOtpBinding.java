/*
 * Declares the OTP screen's view references and a DetailViewModel slot. OtpBinding fills them from
 * the inflated layout and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import auth.otp.callbacks.DetailViewModel;

public abstract class BaseOtpBinding extends ViewDataBinding {
    public final PinEntryEditText pinInput;
    public final CoordinatorLayout container;
    public final Toolbar toolbar;
    public final TextView note1;
    public final TextView note2;
    public DetailViewModel viewModel;

    public BaseOtpBinding(Object obj, View view, PinEntryEditText pinInput, CoordinatorLayout container, Toolbar toolbar, TextView note1, TextView note2) {
        // The 2 is the number of observable slots a subclass may register; it matches local field
        // ids 0 and 1 in OtpBinding.
        super(obj, view, 2);
        this.pinInput = pinInput;
        this.container = container;
        this.toolbar = toolbar;
        this.note1 = note1;
        this.note2 = note2;
    }

    public abstract void setViewModel(DetailViewModel viewModel);
}

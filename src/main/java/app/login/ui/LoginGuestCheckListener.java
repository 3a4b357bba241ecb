/*
 * Copies the guest login checkbox state into the view model's checked field, where
 * LoginGuestClickListener reads it when it builds the login request.
 */
package app.login.ui;

import android.widget.CompoundButton;

import id.co.brimeza.login.LoginGuestActivity;

public final class LoginGuestCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginGuestActivity activity;

    public LoginGuestCheckListener(LoginGuestActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LoginGuestViewModel vm = activity.vm;
        vm.checked.set(isChecked);
    }
}

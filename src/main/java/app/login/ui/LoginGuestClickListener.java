package app.login.ui;

import android.view.View;

import id.co.brimeza.login.LoginGuestActivity;
import id.co.welretec.altenex.R;

import retrofit2.HttpException;

import app.api.request.AuthErrorHandler4;
import app.api.request.LoginGuestRequest;
import app.ui.util.AppUtils;

import api.response.RequestLoginGuest;

import coroutine.CoroutineLauncher;

/**
 * Handles clicks on the guest login screen. Action 0 goes back, and any other action validates the
 * name, email and phone inputs and, once all pass, sends a guest login request. The request is
 * built from the three text fields and vm.checked, which LoginGuestCheckListener keeps in step
 * with the checkbox. It runs through CoroutineLauncher with a LoginGuestCallback that reports
 * loading and errors back to the same view model.
 */
public final class LoginGuestClickListener implements View.OnClickListener{
    public final int actionType;
    public final LoginGuestActivity activity;

    public LoginGuestClickListener(LoginGuestActivity activity, int actionType){
        this.actionType = actionType;this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionType){
            case 0 :
                activity.onBackPressed();
                break;
            default : {
                // name, email and phone must all pass validation before the request is sent
                boolean valid = AppUtils.INSTANCE.validateInput(activity.binding.etName, activity.binding.lytName,
                        activity.getResources().getString(R.string.error_input_one))
                        && AppUtils.INSTANCE.validateInput(activity.binding.etEmail, activity.binding.lytEmail,
                        activity.getResources().getString(R.string.error_input_one))
                        && AppUtils.INSTANCE.validateInput(activity.binding.etPhone, activity.binding.lytPhone,
                        activity.getResources().getString(R.string.error_input_one));
                // The && chain stops at the first field that fails, so later fields are not
                // validated on that click and nothing is sent.
                if (valid) {
                    LoginGuestViewModel vm = activity.vm;
                    String name = String.valueOf(activity.binding.etName.getText());
                    String email = String.valueOf(activity.binding.etEmail.getText());
                    String phone = String.valueOf(activity.binding.etPhone.getText());
                    Boolean checked = activity.vm.checked.get();
                    // A checked box becomes 1 and an unchecked one becomes 0.
                    int checkedValue = checked.booleanValue() ? 1 : 0;
                    // The argument order is name, phone, email, checked value, 416. Phone comes
                    // before email, so keep it matched to the constructor.
                    RequestLoginGuest request = new RequestLoginGuest(name, phone, email, Integer.valueOf(checkedValue), Integer.valueOf(416));
                    LoginGuestCallback callback = new LoginGuestCallback(vm);
                    // Loading is switched on before the launch, and the catch below switches it
                    // off again if launching throws an HttpException at once.
                    callback.setLoading(true);
                    try {
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(new AuthErrorHandler4(callback)), null, 0,
                                new LoginGuestRequest(request, callback), 3);
                    } catch (HttpException e) {
                        e.printStackTrace();
                        callback.setLoading(false);
                        callback.showError(e.getMessage());
                    }
                }
            }
        }
    }
}

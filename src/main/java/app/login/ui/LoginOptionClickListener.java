/*
 * Routes the two login options. Action 0 starts the student login through the activity, passing 3
 * and a localized title. Any other action opens LoginGuestActivity with its title in the key_title
 * extra.
 */
package app.login.ui;

import android.content.Intent;
import android.view.View;

import id.co.brimeza.login.LoginAnnisaActivity;
import id.co.brimeza.login.LoginGuestActivity;
import id.co.welretec.altenex.R;

public final class LoginOptionClickListener implements View.OnClickListener{
    public final LoginAnnisaActivity activity;
    public final int actionType;

    public LoginOptionClickListener(LoginAnnisaActivity activity, int actionType){
        this.actionType = actionType; this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionType){
            case 0 : {
                String title = activity.getResources().getString(R.string.login_as_student);
                activity.startLoginActivity(3, title);
                break;
            }
            default : {
                Intent intent = new Intent(activity, LoginGuestActivity.class);
                intent.putExtra("key_title", activity.getResources().getString(R.string.login_as_guest));
                // Request code 1234 comes back to this activity's onActivityResult when the guest
                // screen finishes.
                activity.startActivityForResult(intent, 1234);
            }
        }
    }
}

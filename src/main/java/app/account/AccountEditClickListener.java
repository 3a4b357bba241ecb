/*
 * Handles clicks on an EditAccountActivity screen, with the index fixed at construction choosing
 * the action: index 0 opens the choose-image dialog, passing a permission callback that wraps the
 * same activity, and every other index submits the account form.
 */
package app.account;

import app.dialogs.AppDialogs;

import android.view.View;

import id.co.welretec.ui.account.edit.EditAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountEditClickListener implements View.OnClickListener {
    public final EditAccountActivity activity;
    public final int index;
    public AccountEditClickListener(EditAccountActivity activity, int i){
        this.index = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v){

        // Any index other than 0 falls to the default branch, so both 1 and an unexpected value
        // such as 5 submit the account.
        switch (index){
            case 0: {
                EditAccountActivity activity = this.activity;
                int initialValue = EditAccountActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppDialogs.showChooseImageDialog(activity, new EditAccountPermissionCallback(activity));
                return;
            }

            default: {
                EditAccountActivity activity = this.activity;
                int initialValue = EditAccountActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.submitAccount();
                return;
            }

        }
    }
}

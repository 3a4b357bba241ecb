/*
 * On a long press on the account fragment, opens MasterMenuActivity for a result and reports the
 * press as consumed.
 */
package app.feature.alert;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import id.co.welretec.master_icon.MasterMenuActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MasterMenuLongClickListener implements View.OnLongClickListener {
    public final AccountFragment fragment;

    public MasterMenuLongClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AccountFragment accountFragment = this.fragment;
        Intrinsics.checkNotNullParameter(accountFragment, "this$0");
        int i2 = MasterMenuActivity.RESULT_CODE_CANCELED;
        Context requireContext = accountFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "this.requireContext()");
        // Request code 12 is what the fragment must match in onActivityResult to pick up this
        // result. Returning true stops the view from also handling the press as a click.
        accountFragment.startActivityForResult(new Intent(requireContext, MasterMenuActivity.class), 12);
        return true;
    }
}

package app.overtime.listeners;

import android.content.DialogInterface;

import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;

public final class OvertimeCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog triggers no action. Reading DEFAULT_ZERO has no effect.
        int i = OvertimeCreateEditActivity.DEFAULT_ZERO;
    }
}

package app.overtime.listeners;

import android.content.DialogInterface;

import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;

public final class OvertimeDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog triggers no action. Reading DEFAULT_ZERO has no effect.
        int i = OvertimeCreateEditActivity.DEFAULT_ZERO;
    }
}

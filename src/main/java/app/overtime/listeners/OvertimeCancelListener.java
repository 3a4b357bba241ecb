package app.overtime.listeners;

import android.content.DialogInterface;

public final class OvertimeCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog triggers no action.
    }
}

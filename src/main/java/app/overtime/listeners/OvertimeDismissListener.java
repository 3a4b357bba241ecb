package app.overtime.listeners;

import android.content.DialogInterface;

public final class OvertimeDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog triggers no action.
    }
}

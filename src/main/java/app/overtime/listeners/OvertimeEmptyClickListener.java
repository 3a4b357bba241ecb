package app.overtime.listeners;

import android.view.View;

import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;

public final class OvertimeEmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A click triggers no action. Reading DEFAULT_ZERO has no effect.
        int i = OvertimeCreateEditActivity.DEFAULT_ZERO;
    }
}

package app.overtime.listeners;

import android.view.View;

public final class OvertimeEmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A click triggers no action.
    }
}

/*
 * Handles the detail screen's back and attach buttons, and the index given to the constructor
 * picks which one. Index 0 goes back. Any other index opens the system chooser for any openable
 * file when storage permission is already held, and otherwise asks for read and write storage
 * permission.
 */
package app.agenda.ui;

import android.content.Intent;
import android.view.View;

import id.co.welretec.employee.academic.agenda_class.DetailAgendaClassActivity;

import androidx.core.app.ActivityCompat;
import app.ui.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaNavClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final DetailAgendaClassActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }

            default: {
                final DetailAgendaClassActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (AppUtils.hasStoragePermissions(activity2)) {
                    final Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.setFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    intent.addCategory("android.intent.category.OPENABLE");
                    // Request code 111 is the value onActivityResult must match to pick up the
                    // chosen file.
                    activity2.startActivityForResult(intent, 111);
                    return;
                }
                // Reached only without permission; the chooser is not opened on this tap, and 123
                // is the code carried back in the permission result.
                ActivityCompat.requestPermissions(activity2, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, 123);
            }
        }
    }

    public final int index;
    public final DetailAgendaClassActivity activity;
    
    public AgendaNavClickListener(final DetailAgendaClassActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}

/*
 * Serves two overtime-screen clicks chosen by a fixed kind number. Kind 0 goes back, and any other
 * value opens OvertimeCreateEditActivity through the activity's registered result launcher, so the
 * outcome arrives in that launcher's callback.
 */
package app.overtime.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import absence2.ClassData;

import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OvertimeActionClickListener implements View.OnClickListener {
    public final int $kind;
    public final OvertimeActivity activity;

    public OvertimeActionClickListener(OvertimeActivity activity, int i) {
        this.$kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                componentActivity.onBackPressed();
                return;
            default:
                // Every kind other than 0, negative ones included, lands here.
                OvertimeActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityResultLauncher<Intent> activityResultLauncher = this$0.activityLauncher;
                ClassData classData = this$0.selectedRequest;
                // With no selected request, the employee id extra is put as null rather than left
                // out.
                Integer employeeId = classData != null ? classData.employeeId : null;
                Intent intent = new Intent(this$0, OvertimeCreateEditActivity.class);
                intent.putExtra("key_rc", 1);
                // The Serializable cast picks one putExtra overload, because a bare null would be
                // ambiguous between several.
                intent.putExtra("key_id", (Serializable) null);
                intent.putExtra("key_employee_id", employeeId);
                // Results return through the callback tied to activityLauncher, not through
                // onActivityResult.
                activityResultLauncher.launch(intent);
                return;
        }
    }
}

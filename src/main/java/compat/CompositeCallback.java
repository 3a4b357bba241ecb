/*
 * One object serves both as a TabLayoutMediator title strategy and as an activity-result callback,
 * with the constructor's kind choosing what each does. For tabs, kind 5 titles each tab from the
 * employee-name list by position, and kind 4 numbers tabs from one. For activity results, kinds 6
 * to 9 return without any side effect, as does every other kind.
 */
package compat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivityKt;

public final class CompositeCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<ActivityResult> {
    /**
     * Fixed at construction, so a single instance always takes the same branch in both callbacks.
     */
    public final int kind;

    public CompositeCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        // No branch reads the result, so the caller sees no effect here whatever the result code
        // or data.
        switch (this.kind) {
            case 9: {
                final ActivityResult result = (ActivityResult)o;
                return;
            }
            case 8: {
                final ActivityResult result = (ActivityResult)o;
                return;
            }
            case 7: {
                final ActivityResult result = (ActivityResult)o;
                return;
            }
            case 6: {
                final ActivityResult result = (ActivityResult)o;
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        // Kind 5 takes the month titles by position, so that list needs at least n + 1
        // entries. Other unlisted kinds leave the tab unchanged.
        switch (this.kind) {
            case 5: {
                tab.setText((CharSequence) AbsenceEmployeeActivityKt.getEmployeeNames().get(n));
                return;
            }
            // The position is zero-based, so the labels start at one: position 0 gives "Image 1"
            // and position 2 gives "Image 3".
            case 4: {
                tab.setText((CharSequence)("Image " + (n + 1)));
                break;
            }
        }
    }

}

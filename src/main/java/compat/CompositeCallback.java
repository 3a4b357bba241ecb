package compat;

import helpers.CoroutineHelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.activity.result.b_2;

import com.google.android.datatransport.Transformer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import id.co.valderex.score.ScoringActivity;
import id.co.welretec.employee.admisnistrations.overtime.OvertimeActivity;
import id.co.welretec.main_student.MainStudentActivity;

import app.absence.fragment.AbsenceFragment;
import app.feature.menu.FragmentConstants;
import app.student.list.StudentListFragment;

/**
 * One class serves several callback interfaces. kind picks the behaviour inside each method, and a
 * kind a method does not handle falls to its default or does nothing.
 */
public final class CompositeCallback implements TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, TabLayoutMediator.TabConfigurationStrategy, b_2 {
    public final int kind;

    public CompositeCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object o) {
        // Kinds 6 to 9 cast the argument, so any other argument type throws ClassCastException.
        switch (this.kind) {
            case 9: {
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2)o;
                final int defaultCode = MainStudentActivity.DEFAULT_CODE;
                return;
            }
            case 8: {
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2)o;
                final int modeHidden = FragmentConstants.MODE_HIDDEN;
                return;
            }
            case 7: {
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2)o;
                final int defaultValue = AbsenceFragment.DEFAULT_VALUE;
                return;
            }
            case 6: {
                final androidx.activity.result.a_2 result = (androidx.activity.result.a_2)o;
                final int overtimeCode = OvertimeActivity.defaultCode;
                return;
            }
            default: {
                final int maxSomething = StudentListFragment.MAX_SOMETHING;
            }
        }
    }

    /**
     * Kind 1 returns targetSdkVersion as a string, or an empty string without ApplicationInfo.
     * Every other kind returns the first matching form factor in the order tv, watch, auto,
     * embedded, otherwise an empty string.
     */
    @Override
    public final String extract(final Context context) {
        int kind = this.kind;
        String s = "";
        String s2 = null;
        switch (kind) {
            default:
                final int sdkInt = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    s2 = "tv";
                }
                else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    s2 = "watch";
                }
                else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    s2 = "auto";
                }
                else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    s2 = "embedded";
                }
                else {
                    s2 = null;
                }
                if (s2 != null) {
                    s = s2;
                    return s;
                }
                break;
            case 1: {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            }
        }
        return s;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        // Kind 5 takes titles from tabTitles() by position, so that list needs at least n + 1
        // entries. Other unlisted kinds leave the tab unchanged.
        switch (this.kind) {
            case 5: {
                tab.setText((CharSequence) CoroutineHelper.tabTitles().get(n));
                return;
            }
            case 4: {
                final int requestNone = ScoringActivity.REQUEST_NONE;
                // One-based label: position 0 shows "Image 1".
                tab.setText((CharSequence)("Image " + (n + 1)));
                break;
            }
        }
    }

    /**
     * Ignores kind, and the argument must be a CrashlyticsReport.
     */
    @Override
    public final Object apply(Object o) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)o);
    }
}

/*
 * Dispatches a tap to one of many actions chosen by kind, where target is usually the screen,
 * adapter, dialog or listener that owns the view and payload the item or value bound with it. Each
 * case casts both fields to the types it expects, so a listener built with a kind and mismatched
 * objects throws ClassCastException only when tapped. The actions open other activities (a web
 * view for bill URLs, account editing, document download, a file viewer), forward the item to an
 * adapter's listener, dismiss dialogs around listener callbacks, write a picked time into a text
 * field, or toggle a row's expansion. The fields are final, so an instance always repeats the same
 * action.
 */
package ui.dispatch;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;

import app.absence.EmployeeAbsenceAdapter;

import app.agenda.AgendaClassAdapter;

import app.agenda2.ResponseAgendaClass;

import absence2.ResponseEmployeeAbsences;

import api.response.CourseModel;

import app.menu.BillDetail;
import bill.BillResponse;

import billhistory.BillHistoryFragment;

import billing.ui.BillingInfoFragment;

import billlist.BillListFragment;

import app.library.CatalogResponse;
import app.library.LibraryItem;

import app.dialogs.AppDialogs;

import downloadmodel.DownloadViewModel;

import app.model2.ItemDay;

import id.co.valderex.event_schedule.EventScheduleActivity;
import id.co.valderex.study_material.DetailStudyMaterialActivity;
import id.co.welretec.ui.account.edit.EditAccountActivity;
import id.co.welretec.webview.WebviewActivity;
import id.co.fenbetor.commons.download.DownloadDocActivity;

import java.io.File;

import app.detail.BookAdapter;
import app.detail.LibraryFinesAdapter;
import app.detail.LoanAdapter;

import app.model.item.Student;
import app.model3.ResponseLearningMaterial;

import menu.MenuDialog;

import app.feature.alert.AccountFragment;

import scoring3.CompetencyAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener for several screens; {@code kind} picks the action and
 * {@code target} / {@code payload} hold the values it captured.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be non-null in every case except 17, where the dialog is null-checked, and default,
     * where the adapter is checked and a null throws.
     */
    public final Object target;
    /**
     * A null payload is tolerated in cases 14 and 15, and in case 4 when the menu has no activity;
     * cases 10, 18, 19 and 20 pass it on unchecked, while 1, 3, 5, 6, 7, 8, 13 and 16 fail on it.
     */
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Null fallbacks for the id and URL ternaries below; text is also reused in case 13 to
        // hold the file extension.
        Integer noId = null;
        String text = null;
        // Java picks the matching case whatever the order in source, and every case returns or
        // throws, so none falls through. Every kind from 0 to 20 but 2, 9 and 11 has its own case;
        // any other value, such as 2, 21 or -1, reaches default.
        switch (kind) {
            case 0: {
                EventScheduleActivity activity = (EventScheduleActivity) this.target;
                ItemDay item = (ItemDay) this.payload;
                Intrinsics.checkNotNullParameter(activity, "$this_run");
                EventScheduleViewModel viewModel = activity.vm;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                Integer id = item.getId();
                // Selects the day after the item's id: id 3 selects 4, a null id selects null, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                viewModel.select(id != null ? Integer.valueOf(id.intValue() + 1) : noId);
                return;
            }
            case 17: {
                AlertDialog dialog = (AlertDialog) this.target;
                AppDialogs.ChooseImageListener listener = (AppDialogs.ChooseImageListener) this.payload;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // A null dialog is allowed; storage is still chosen, only the dismiss is skipped.
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onChooseStorage();
                return;
            }
            case 16: {
                AppDialogs.PositiveNegativeListener listener = (AppDialogs.PositiveNegativeListener) this.target;
                AlertDialog dialog = (AlertDialog) this.payload;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The negative callback runs before the dialog is dismissed, so it still sees the
                // dialog showing; a null dialog throws only after the callback.
                listener.onNegative();
                dialog.dismiss();
                return;
            }
            case 8: {
                BillListFragment fragment = (BillListFragment) this.target;
                BillResponse.BillStatus status = (BillResponse.BillStatus) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), WebviewActivity.class);
                BillDetail detail = status.detail;
                // Cases 5, 6 and 8 all open the web view with the bill's URL; with no detail the
                // "key_url" extra is stored as a null String.
                intent.putExtra("key_url", detail != null ? detail.url : text);
                fragment.startActivity(intent);
                return;
            }
            default: {
                CompetencyAdapter adapter = (CompetencyAdapter) this.target;
                CompetencyAdapter.ViewHolder holder = (CompetencyAdapter.ViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Flips only the tapped row's state, as the adapter's own title click does; rows
                // never tapped keep the adapter's default.
                int position = holder.getBindingAdapterPosition();
                // SparseBooleanArray.get falls back to adapter.expanded for rows never stored:
                // with a default of false, a first tap on row 2 stores true, a second stores
                // false. An unbound holder reports RecyclerView.NO_POSITION (-1), and the state
                // lands under key -1.
                boolean expanded = !adapter.expandedStates.get(position, adapter.expanded);
                adapter.expandedStates.put(position, expanded);
                RecyclerView rcvIndicator = holder.binding.rcvIndicator;
                Intrinsics.checkNotNullExpressionValue(rcvIndicator, "holder.binding.rcvIndicator");
                TextView tvTitle = holder.binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(tvTitle, "holder.binding.tvTitle");
                adapter.updateExpansion(expanded, rcvIndicator, tvTitle);
                return;
            }
            case 6: {
                BillHistoryFragment fragment = (BillHistoryFragment) this.target;
                BillResponse.BillStatus status = (BillResponse.BillStatus) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), WebviewActivity.class);
                BillDetail detail = status.detail;
                intent.putExtra("key_url", detail != null ? detail.url : text);
                fragment.startActivity(intent);
                return;
            }
            case 12: {
                BillingInfoFragment fragment = (BillingInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getListener is read twice; when it is null the tap does nothing and the payload
                // is never cast.
                if (fragment.getListener() != null) fragment.getListener().onBillingSelected((Student) this.payload);
                return;
            }
            case 3: {
                MaterialTimePicker timePicker = (MaterialTimePicker) this.target;
                EditText editText = (EditText) this.payload;
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                Intrinsics.checkNotNullParameter(editText, "$view");
                // Only the minute is padded: hour 9, minute 5 gives "9:05:00", hour 14, minute 30
                // gives "14:30:00"; seconds are always written as 00.
                String minute = timePicker.getMinute() < 10
                        ? "0" + timePicker.getMinute()
                        : String.valueOf(timePicker.getMinute());
                editText.setText(timePicker.getHour() + ":" + minute + ":00");
                return;
            }
            case 4: {
                MenuDialog menuDialog = (MenuDialog) this.target;
                MenuItem item = (MenuItem) this.payload;
                Intrinsics.checkNotNullParameter(menuDialog, "this$0");
                FragmentActivity activity = menuDialog.activity;
                // Without an activity the tap is ignored; otherwise the item is forwarded with
                // feature id 0, Window.FEATURE_OPTIONS_PANEL, as if picked from the options menu,
                // and a null item throws.
                if (activity != null) {
                    Intrinsics.checkNotNull(item);
                    activity.onMenuItemSelected(0, item);
                }
                return;
            }
            case 14: {
                AgendaClassAdapter adapter = (AgendaClassAdapter) this.target;
                ResponseAgendaClass.DataAgendaClass item = (ResponseAgendaClass.DataAgendaClass) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A null item sends a null URL to the listener instead of skipping the call.
                adapter.getListener().onCodeClick(item != null ? item.getUrl() : text);
                return;
            }
            case 5: {
                BillListFragment fragment = (BillListFragment) this.target;
                BillResponse.BillStatus status = (BillResponse.BillStatus) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), WebviewActivity.class);
                BillDetail detail = status.detail;
                intent.putExtra("key_url", detail != null ? detail.url : text);
                fragment.startActivity(intent);
                return;
            }
            case 20: {
                LoanAdapter adapter = (LoanAdapter) this.target;
                LibraryItem item = (LibraryItem) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Cases 10, 18, 19 and 20 hand the payload to the adapter's listener as-is; a null
                // getListener throws NullPointerException.
                adapter.getListener().onLoanClick(item);
                return;
            }
            case 19: {
                LibraryFinesAdapter adapter = (LibraryFinesAdapter) this.target;
                LibraryItem item = (LibraryItem) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.getListener().onFineClick(item);
                return;
            }
            case 18: {
                BookAdapter adapter = (BookAdapter) this.target;
                CatalogResponse.CatalogData item = (CatalogResponse.CatalogData) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.getListener().onBookClick(item);
                return;
            }
            case 15: {
                AlertDialog dialog = (AlertDialog) this.target;
                AppDialogs.ActionListener actionListener = (AppDialogs.ActionListener) this.payload;
                // Dismissal comes first and always happens; the action is optional, and the dialog
                // itself must not be null.
                dialog.dismiss();
                if (actionListener != null) {
                    actionListener.onAction();
                }
                return;
            }
            case 7: {
                AccountFragment fragment = (AccountFragment) this.target;
                CourseModel.BillingInvoice data = (CourseModel.BillingInvoice) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(data, "data");
                Intent intent = new Intent(fragment.requireContext(), EditAccountActivity.class);
                intent.putExtra("key_data", data);
                // Request code 41 lets the fragment recognise the edit screen's result in
                // onActivityResult; a null payload fails the check above before the intent is
                // built.
                fragment.startActivityForResult(intent, 41);
                return;
            }
            case 10: {
                EmployeeAbsenceAdapter adapter = (EmployeeAbsenceAdapter) this.target;
                ResponseEmployeeAbsences.DataAbsence item = (ResponseEmployeeAbsences.DataAbsence) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.getListener().onItemClick(item);
                return;
            }
            case 13: {
                DownloadDocActivity activity = (DownloadDocActivity) this.target;
                File file = (File) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the downloaded file with whatever app handles android.intent.action.VIEW
                // for its content URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".myProvider", file));
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the
                // content URI.
                intent.setFlags(1);
                try {
                    activity.startActivity(Intent.createChooser(intent, "Pilih aplikasi"));
                } catch (ActivityNotFoundException exception) {
                    DownloadViewModel viewModel = activity.vm;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    String fileUrl = viewModel.getUrl().getValue();
                    // A value ending "report.pdf" gives ".pdf"; a URL with no dot makes
                    // lastIndexOf return -1 and substring throw StringIndexOutOfBoundsException,
                    // and a null URL leaves text null, so the toast ends in "null".
                    if (fileUrl != null) {
                        // extension, from the last dot on
                        text = fileUrl.substring(fileUrl.lastIndexOf("."));
                        Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).substring(startIndex)");
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity,
                            "Tidak bisa menemukan aplikasi yang dapat membuka file dengan ekstensi  " + text, 1).show();
                }
                return;
            }
            case 1: {
                DetailStudyMaterialActivity activity = (DetailStudyMaterialActivity) this.target;
                ResponseLearningMaterial.DataLearningMaterial item =
                        (ResponseLearningMaterial.DataLearningMaterial) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the download screen with the material's URL, the same "key_url" extra
                // that screen reads; request code 91 marks its result, and a null item throws
                // NullPointerException.
                Intent intent = new Intent(activity, DownloadDocActivity.class);
                intent.putExtra("key_url", item.getUrl());
                activity.startActivityForResult(intent, 91);
                return;
            }
        }
    }
}

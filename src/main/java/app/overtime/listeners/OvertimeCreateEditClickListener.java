/*
 * Routes five kinds of click on the overtime form, chosen by a fixed kind number. Kind 0 copies
 * the loaded detail id, the overtime type, and the date, time and note fields from the activity's
 * binding into the activity's shared form object. It derives month and year from the date text,
 * then submits the form in a coroutine with a callback on the view model. Kinds 1 to 3 open the
 * date or time picker for their field, and any other kind opens an image-source dialog. Every
 * branch except the last needs the activity's binding set, and kind 0 also its view model.
 */
package app.overtime.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import absence2.RequestOvertime;
import absence2.ResponseOvertimes;

import app.api.request.OvertimeCreateEditRequest;
import app.api.request.SubmitErrorHandler;
import app.databinding.OvertimeFormBaseBinding;
import app.dialogs.AppDialogs;
import app.util.DateUtils;

import id.co.welretec.employee.admisnistrations.overtime.OvertimeCreateEditActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import coroutine.CoroutineLauncher;

public final class OvertimeCreateEditClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 submits, 1 picks the date, 2 the start time, 3 the end time, and any
     * other value opens the image chooser.
     */
    public final int $kind;
    public final OvertimeCreateEditActivity activity;

    public OvertimeCreateEditClickListener(OvertimeCreateEditActivity overtimeCreateEditActivity, int i) {
        this.$kind = i;
        this.activity = overtimeCreateEditActivity;
    }

    @Override
    public final void onClick(View view) {
        // The whole switch sits in a try so the checked ParseException from SimpleDateFormat.parse
        // can leave onClick, which declares no checked exceptions, unchanged through sneakyThrow.
        try {
            switch (this.$kind) {
                case 0:
                    OvertimeCreateEditActivity overtimeCreateEditActivity = this.activity;
                    Intrinsics.checkNotNullParameter(overtimeCreateEditActivity, "this$0");
                    // form is the activity's single RequestOvertime, changed in place, so each
                    // submit overwrites these fields on the same object before sending it.
                    RequestOvertime requestOvertime = overtimeCreateEditActivity.form;
                    OvertimeViewModel overtimeViewModel2 = overtimeCreateEditActivity.viewModel;
                    if (overtimeViewModel2 != null) {
                        // The id comes from the view model's currently loaded detail. With no
                        // detail loaded, the id is set to null.
                        ResponseOvertimes.DataOvertime detail = overtimeViewModel2.getDetail().getValue();
                        requestOvertime.setId(detail != null ? detail.getId() : null);
                        RequestOvertime requestOvertime2 = overtimeCreateEditActivity.form;
                        // overtimeId is copied from the activity as it stands, with no check here
                        // that a type was chosen.
                        requestOvertime2.setOvertimeTypeId(overtimeCreateEditActivity.overtimeId);
                        OvertimeFormBaseBinding overtimeFormBaseBinding = overtimeCreateEditActivity.binding;
                        if (overtimeFormBaseBinding != null) {
                            // String.valueOf turns a null Editable into the text "null", not an
                            // empty string, and the times are sent in whatever text the fields
                            // hold.
                            requestOvertime2.setStartTime(String.valueOf(overtimeFormBaseBinding.startTimeInput.getText()));
                            RequestOvertime requestOvertime3 = overtimeCreateEditActivity.form;
                            OvertimeFormBaseBinding overtimeFormBaseBinding2 = overtimeCreateEditActivity.binding;
                            if (overtimeFormBaseBinding2 != null) {
                                requestOvertime3.setEndTime(String.valueOf(overtimeFormBaseBinding2.endTimeInput.getText()));
                                RequestOvertime requestOvertime4 = overtimeCreateEditActivity.form;
                                Locale locale = DateUtils.INSTANCE.getDEFAULT_LOCALE();
                                OvertimeFormBaseBinding overtimeFormBaseBinding3 = overtimeCreateEditActivity.binding;
                                if (overtimeFormBaseBinding3 != null) {
                                    String monthText = String.valueOf(overtimeFormBaseBinding3.overtimeDateInput.getText());
                                    Locale dateLocale;
                                    // Parses with yyyy-MM-dd in the app's default locale. Text
                                    // that does not start in that shape makes parse throw
                                    // ParseException, which ends the click before anything is
                                    // sent.
                                    DateFormat monthFormat = new SimpleDateFormat("yyyy-MM-dd", dateLocale = DateUtils.INSTANCE.getDEFAULT_LOCALE());
                                    int month;
                                    // Empty date text gives month 0 instead of a parse error, so
                                    // the form can go out with month and year both "0".
                                    if (monthText.length() == 0) {
                                        month = 0;
                                    } else {
                                        long time = new Date(monthFormat.parse(monthText).getTime()).getTime();
                                        Calendar calendar = Calendar.getInstance(dateLocale);
                                        calendar.setTimeInMillis(time);
                                        // Calendar months are zero-based
                                        month = calendar.get(Calendar.MONTH) + 1;
                                    }
                                    // Example: "2024-03-15" gives Calendar.MONTH 2, so month is 3
                                    // and is sent as the string "3", not "03".
                                    requestOvertime4.setMonth(String.valueOf(month));
                                    RequestOvertime requestOvertime5 = overtimeCreateEditActivity.form;
                                    OvertimeFormBaseBinding overtimeFormBaseBinding4 = overtimeCreateEditActivity.binding;
                                    if (overtimeFormBaseBinding4 != null) {
                                        // The same date field is read and parsed a second time for
                                        // the year, with the same empty-text and parse-error rules
                                        // as the month.
                                        String yearText = String.valueOf(overtimeFormBaseBinding4.overtimeDateInput.getText());
                                        DateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd", dateLocale);
                                        int year;
                                        if (yearText.length() == 0) {
                                            year = 0;
                                        } else {
                                            long time = new Date(yearFormat.parse(yearText).getTime()).getTime();
                                            Calendar calendar = Calendar.getInstance(dateLocale);
                                            calendar.setTimeInMillis(time);
                                            // Example: "2024-03-15" gives year 2024, sent as
                                            // "2024".
                                            year = calendar.get(Calendar.YEAR);
                                        }
                                        requestOvertime5.setYear(String.valueOf(year));
                                        RequestOvertime requestOvertime6 = overtimeCreateEditActivity.form;
                                        OvertimeFormBaseBinding overtimeFormBaseBinding5 = overtimeCreateEditActivity.binding;
                                        if (overtimeFormBaseBinding5 != null) {
                                            // The raw date text is stored too, so the request
                                            // carries the date both whole and split into month and
                                            // year.
                                            requestOvertime6.setOvertimeDate(String.valueOf(overtimeFormBaseBinding5.overtimeDateInput.getText()));
                                            RequestOvertime requestOvertime7 = overtimeCreateEditActivity.form;
                                            OvertimeFormBaseBinding overtimeFormBaseBinding6 = overtimeCreateEditActivity.binding;
                                            if (overtimeFormBaseBinding6 != null) {
                                                requestOvertime7.setNote(String.valueOf(overtimeFormBaseBinding6.noteInput.getText()));
                                                OvertimeViewModel overtimeViewModel3 = overtimeCreateEditActivity.viewModel;
                                                if (overtimeViewModel3 != null) {
                                                    RequestOvertime requestOvertime8 = overtimeCreateEditActivity.form;
                                                    Intrinsics.checkNotNullParameter(requestOvertime8, "requestOvertime");
                                                    // The users id from the view model's preferences is
                                                    // passed to the request as its authorization value.
                                                    String authorization = overtimeViewModel3.getPreferences().getUsersId();
                                                    SubmitDataCallback submitCallback = new SubmitDataCallback(overtimeViewModel3);
                                                    // Marks the work as started before launch. In this
                                                    // method only the HttpException path below calls
                                                    // onFinished(false).
                                                    submitCallback.onFinished(true);
                                                    try {
                                                        // The scope's error handler and the request share
                                                        // one callback. The catch handles only an
                                                        // HttpException thrown by launch itself, and the
                                                        // method returns in both cases.
                                                        CoroutineLauncher.launch(CoroutineLauncher.createScope(new SubmitErrorHandler(submitCallback)), null, 0, new OvertimeCreateEditRequest(authorization, requestOvertime8, submitCallback), 3);
                                                    } catch (HttpException e) {
                                                        e.printStackTrace();
                                                        // Retrofit's HttpException.message() gives the HTTP
                                                        // status message of the failed response, which is
                                                        // what the callback shows.
                                                        submitCallback.onError(e.message());
                                                        submitCallback.onFinished(false);
                                                    }
                                                    return;
                                                }
                                                // Kotlin's throw helper never returns, so throw null
                                                // only ends the branch. Each missing-binding branch
                                                // below ends the same way.
                                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                                throw null;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                case 1:
                    OvertimeCreateEditActivity overtimeCreateEditActivity2 = this.activity;
                    Intrinsics.checkNotNullParameter(overtimeCreateEditActivity2, "this$0");
                    // Kinds 1 to 3 differ only in which input field and title string they pass.
                    // The titles are passed as given.
                    OvertimeFormBaseBinding overtimeFormBaseBinding7 = overtimeCreateEditActivity2.binding;
                    if (overtimeFormBaseBinding7 != null) {
                        TextInputEditText textInputEditText = overtimeFormBaseBinding7.overtimeDateInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.etOvertimeDate");
                        // The date field itself is handed to the picker. Its text must start in
                        // yyyy-MM-dd form for the submit branch to parse it.
                        overtimeCreateEditActivity2.showDatePicker(textInputEditText, "Tanggal Lembur");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 2:
                    OvertimeCreateEditActivity overtimeCreateEditActivity3 = this.activity;
                    Intrinsics.checkNotNullParameter(overtimeCreateEditActivity3, "this$0");
                    OvertimeFormBaseBinding overtimeFormBaseBinding8 = overtimeCreateEditActivity3.binding;
                    if (overtimeFormBaseBinding8 != null) {
                        TextInputEditText textInputEditText2 = overtimeFormBaseBinding8.startTimeInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.etOvertimeStartTime");
                        // The start and end time fields use showTimePicker. Their text is sent on
                        // submit without any parsing.
                        overtimeCreateEditActivity3.showTimePicker(textInputEditText2, "Jam Mulai");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 3:
                    OvertimeCreateEditActivity overtimeCreateEditActivity4 = this.activity;
                    Intrinsics.checkNotNullParameter(overtimeCreateEditActivity4, "this$0");
                    OvertimeFormBaseBinding overtimeFormBaseBinding9 = overtimeCreateEditActivity4.binding;
                    if (overtimeFormBaseBinding9 != null) {
                        TextInputEditText textInputEditText3 = overtimeFormBaseBinding9.endTimeInput;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.etOvertimeEndTime");
                        overtimeCreateEditActivity4.showTimePicker(textInputEditText3, "Jam Selesai");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                // Any kind above 3 or below 0 lands here and opens the choose-image dialog, with
                // the choice going to a PhotoSourceListener bound to this activity.
                default:
                    OvertimeCreateEditActivity overtimeCreateEditActivity5 = this.activity;
                    Intrinsics.checkNotNullParameter(overtimeCreateEditActivity5, "this$0");
                    AppDialogs.INSTANCE.showChooseImageDialog(overtimeCreateEditActivity5, new PhotoSourceListener(overtimeCreateEditActivity5));
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself, neither wrapped nor logged, so the caller sees
            // the original ParseException or runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as date parse errors) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}

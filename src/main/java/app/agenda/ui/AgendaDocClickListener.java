/*
 * Handles taps on an agenda item in the detail screen, and the index given to the constructor
 * picks the action. Index 0 opens a download screen, passing the item's URL under key_url. Any
 * other index sends an update. The update is built from the item's session and schedule ids, the
 * title and detail text fields, the activity's agenda id and attachment part, and the user id from
 * the view model's preferences. It runs on a coroutine scope whose error handler and continuation
 * share one LoadingCallback, which is switched to loading before the launch.
 */
package app.agenda.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import id.co.welretec.employee.academic.agenda_class.DetailAgendaClassActivity;

import app.agenda2.ResponseAgendaClass;
import app.api.request.DialogErrorHandler;
import app.api.request.UpdateAgendaClassContinuation;
import app.databinding.AbstractDetailBinding;

import coroutine.CoroutineLauncher;

import retrofit2.HttpException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;

public final class AgendaDocClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                final Context context = this.activity;
                final ResponseAgendaClass.DataAgendaClass item = this.document;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // setClassName targets the download screen by its class name string, so no intent
                // filter is used to resolve it.
                final Intent intent = new Intent().setClassName(context, "id.co.fenbetor.commons.download.DownloadDocActivity");
                intent.putExtra("key_url", item.getUrl());
                context.startActivity(intent);
                return;
            }

            default: {
                final DetailAgendaClassActivity activity = this.activity;
                final ResponseAgendaClass.DataAgendaClass item2 = this.document;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both viewModel and binding are late-initialised fields of the activity; reading
                // either before the activity sets it throws instead of passing null on.
                final AgendaClassViewModel vm = activity.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                final Integer sessionId = item2.getSessionId();
                final Integer courseScheduleId = item2.getCourseScheduleId();
                final AbstractDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null Editable into the text "null" rather than failing,
                // and the same holds for the detail field below.
                final String string = String.valueOf(binding.etTitle.getText());
                final AbstractDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String string2 = String.valueOf(binding2.etDetail.getText());
                final Integer agendaId = activity.getAgendaId();
                final MultipartBody.Part attachmentPart = activity.getAttachmentPart();
                final String token = vm.getPreferences().getUsersId();
                final LoadingCallback loadingCallback = new LoadingCallback(vm);
                // Loading is switched on before the launch so the indicator covers the request.
                // The catch path switches it off again. The DialogErrorHandler is handed the same
                // callback, so failures raised inside the coroutine reach that callback too.
                loadingCallback.setLoading(true);
                try {
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(new DialogErrorHandler(loadingCallback)), null, 0, new UpdateAgendaClassContinuation(attachmentPart, token, sessionId, courseScheduleId, string, string2, agendaId, loadingCallback), 3);
                }
                catch (HttpException ex) {
                    ex.printStackTrace();
                    loadingCallback.showError(ex.message());
                    loadingCallback.setLoading(false);
                }
                return;
            }
        }
    }

    public final int index;
    public final DetailAgendaClassActivity activity;
    public final ResponseAgendaClass.DataAgendaClass document;
    
    public AgendaDocClickListener(final DetailAgendaClassActivity activity, final ResponseAgendaClass.DataAgendaClass document, final int index) {
        this.index = index;
        this.activity = activity;
        this.document = document;
    }
}

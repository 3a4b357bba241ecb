/*
 * Runs as a WorkManager job that opens a Pusher websocket connection, subscribes to private
 * notification channels keyed by ids stored in shared preferences, and turns received events into
 * local notifications. doWork hands off to SubscribeChannelsBlock on the IO dispatcher. That block
 * authorizes private channels over HTTP with the stored token, replaces any connection left by an
 * earlier run through the companion's activePusher, and subscribes a fixed set of channels. It
 * then asks StudentRequests for related students, and CourseChannelListListener adds per-student
 * channels only when the connection lacks them. Every channel listener routes its events into the
 * companion's handleEvent, which parses the JSON payload with Gson and passes the fields to
 * NotificationHelper with the worker's context.
 */
package id.co.welretec.core

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.request.StudentRequests
import app.beams.ResponsePushNotification
import app.model.item.ResponseRelationStudent
import app.util.AppPreferences
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpChannelAuthorizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import notification.NotificationHelper

/**
 * The worker holds no state beyond its context, which listeners reach through their worker
 * reference to build notifications. The connection outlives doWork because it is kept in the
 * companion, not in the instance.
 */
class PusherPrivateConnectorWorker(val context: Context, param: WorkerParameters): CoroutineWorker(context, param) {


    /**
     * Returns success as soon as invoke returns. Pusher connects and subscribes asynchronously, so
     * success means only that the setup calls were issued, not that any channel was authorized. An
     * exception thrown inside invoke escapes doWork and fails the work instead.
     */
    override suspend fun doWork(): Result = coroutineScope {
        // Moves the shared-preferences reads and the Pusher setup onto the IO dispatcher.
        withContext(Dispatchers.IO) {
            SubscribeChannelsBlock(this@PusherPrivateConnectorWorker).invoke()

        }
        Result.success()
    }

    /**
     * Only logs state changes and errors. It never reconnects or resubscribes, so recovery depends
     * on the Pusher client itself or on the worker running again.
     */
    class ConnectionStateListener: ConnectionEventListener {
        override fun onConnectionStateChange(change: ConnectionStateChange?) {
            Log.v("Pusher", "onConnectionStateChange -> ${change?.currentState}")
        }

        override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onError -> ${e?.message}")
        }

    }

    /**
     * All listener classes below share the same three bodies. onEvent hands the payload to
     * handleEvent, and onSubscriptionSucceeded and onAuthenticationFailure only log. Each instance holds the worker so handleEvent can reach its context.
     */
    class CourseAgendaIdListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the course task channel keyed by the stored counseling_id.
     */
    class CourseTaskIdListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the publication channel keyed by the stored counseling_id.
     */
    class PublicationIdListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the publication channel whose name is fixed and does not depend on
     * preferences.
     */
    class PublicationFixedListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the publication counseling channel keyed by counseling_id.
     */
    class PublicationCounselingIdListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the department publication channel keyed by department_id.
     */
    class PublicationDepartmentListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the employee absence channel keyed by users_id.
     */
    class EmployeeAbsenceListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the student absence channel keyed by the stored id.
     */
    class StudentAbsenceIdListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the NFC absence channel keyed by the stored id.
     */
    class StudentAbsenceNfcIdListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the generate_va channel keyed by the stored id.
     */
    class GenerateVaListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by invoke to the success_payment channel keyed by the stored id.
     */
    class SuccessPaymentListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to a course agenda channel keyed by a related student's
     * id.
     */
    class CourseAgendaListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to a course task channel keyed by a related student's id.
     */
    class CourseTaskListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to a publication channel keyed by the student's
     * publicationId.
     */
    class PublicationListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to a publication counseling channel keyed by the
     * student's id.
     */
    class PublicationCounselingListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }

    }

    /**
     * Bound by CourseChannelListListener to a student absence channel keyed by the student's
     * absenceId.
     */
    class StudentAbsenceListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to an NFC absence channel keyed by the student's
     * absenceId.
     */
    class StudentAbsenceNfcListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to a generate_va channel keyed by the student's
     * absenceId.
     */
    class CourseGenerateVaListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    /**
     * Bound by CourseChannelListListener to a success_payment channel keyed by the student's
     * absenceId.
     */
    class CourseSuccessPaymentListener(private val worker: PusherPrivateConnectorWorker): PrivateChannelEventListener {
        override fun onEvent(payload: PusherEvent?) {
            handleEvent(worker, payload)
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.v("Pusher", "onSubscriptionSucceeded -> $channelName")
        }

        override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
            Log.v("Pusher", "onAuthenticationFailure -> ${e?.message}")
        }
    }

    class SubscribeChannelsBlock(private val worker: PusherPrivateConnectorWorker) {

        /**
         * Needs the token and ids to be saved in preferences first. A missing int defaults to 0
         * and a missing token to an empty string. With nothing stored, every id-based channel ends
         * in .0 and authorization is requested with an empty Authorization header.
         */
        fun invoke() {
            // The preferences file name is AppPreferences' fully qualified class name plus .pref,
            // so this finds the data only if the writer uses the same name.
            val userPreference = worker.context.getSharedPreferences("${AppPreferences::class.java.canonicalName}.pref", Context.MODE_PRIVATE)
            // The auth endpoint is the API base from a system property with broadcasting/auth
            // appended, so the base must end in a slash. For example, a base ending in /api/ gives
            // /api/broadcasting/auth.
            val requestConfig = HttpChannelAuthorizer(System.getProperty("altenex.api.url", "http://127.0.0.1:8080/") + "broadcasting/auth").apply {
                setHeaders(HashMap<String, String>().apply {
                    // The stored token is sent unchanged, so any scheme prefix must already be
                    // part of the stored value.
                    put("Authorization", userPreference.getString("token", "")!!)
                    put("Accept", "application/json")
                })
            }

            val pusherOptions = PusherOptions().apply {
                // Host and websocket port come from system properties with local defaults. The
                // plain ws port is the one used because setUseTLS(false) is set below.
                setHost(System.getProperty("altenex.pusher.host", "127.0.0.1")).setWsPort(Integer.getInteger("altenex.pusher.port", 6001))
                setChannelAuthorizer(requestConfig)
                setUseTLS(false)
            }
            // Closes the previous run's connection before opening a new one. Without this,
            // repeated runs would keep several sockets with the same subscriptions and show each
            // notification more than once.
            activePusher?.disconnect()
            // The app key comes from preferences. connect only starts the handshake; the client
            // queues subscriptions made before it completes and authorizes them once connected.
            val pusher = Pusher(userPreference.getString("KEY_CONFIG_PUSHER_KEY", "")!!, pusherOptions).apply {
                connect(ConnectionStateListener())
            }
            // Stored after connect so the next run can disconnect this instance.
            activePusher = pusher

            // Each subscribePrivate binds one listener to one event name on one channel, and other
            // events on that channel are not delivered to it. For example, with counseling_id 12
            // this joins private-mobile-notification-ng_course_agenda.12 and listens for
            // ng_course_agenda.
            pusher.subscribePrivate("private-mobile-notification-ng_course_agenda.${userPreference.getInt("counseling_id", 0)}", CourseAgendaIdListener(
                    worker
            ), "ng_course_agenda")
            pusher.subscribePrivate("private-mobile-notification-ng_course_task.${userPreference.getInt("counseling_id", 0)}", CourseTaskIdListener(
                    worker
            ), "ng_course_task")
            pusher.subscribePrivate("private-mobile-notification-ng_publication.${userPreference.getInt("counseling_id", 0)}", PublicationIdListener(
                    worker
            ), "ng_publication")
            pusher.subscribePrivate("private-mobile-notification-ng_publication.416", PublicationFixedListener(
                    worker
            ), "ng_publication")
            pusher.subscribePrivate("private-mobile-notification-ng_publication_counseling.${userPreference.getInt("counseling_id", 0)}", PublicationCounselingIdListener(
                    worker
            ), "ng_publication_counseling")
            pusher.subscribePrivate("private-mobile-notification-ng_publication_department.${userPreference.getInt("department_id", 0)}", PublicationDepartmentListener(
                    worker
            ), "ng_publication_department")
            pusher.subscribePrivate("private-mobile-notification-ng_employee_absence.${userPreference.getInt("users_id", 0)}", EmployeeAbsenceListener(
                    worker
            ), "ng_employee_absence")
            pusher.subscribePrivate("private-mobile-notification-ng_student_absence.${userPreference.getInt("id", 0)}", StudentAbsenceIdListener(
                    worker
            ), "ng_student_absence")
            pusher.subscribePrivate("private-mobile-notification-ng_student_absence_nfc.${userPreference.getInt("id", 0)}", StudentAbsenceNfcIdListener(
                    worker
            ), "ng_student_absence_nfc")
            pusher.subscribePrivate("private-mobile-notification-generate_va.${userPreference.getInt("id", 0)}", GenerateVaListener(
                    worker
            ), "generate_va")
            pusher.subscribePrivate("private-mobile-notification-success_payment.${userPreference.getInt("id", 0)}", SuccessPaymentListener(
                    worker
            ), "success_payment")

            // The response arrives through the callback. It receives the pusher created here, so
            // the per-student channels join this run's connection.
            StudentRequests.loadRelationStudent(
                    token = userPreference.getString("token", "")!!,
                    classId = userPreference.getInt("id", 0),
                    studentId = 416,
                    studentType = "ng_student",
                    callback = CourseChannelListListener(
                            pusher,
                            worker
                    )
            )

        }

        /**
         * Receives the relation list from StudentRequests. Only showReportList and showError act;
         * setLoading is ignored.
         */
        class CourseChannelListListener(
                private val pusher: Pusher,
                private val worker: PusherPrivateConnectorWorker
        ): StudentRequests.ReportListCallback {

            override fun setLoading(refresh: Boolean) {}

            override fun showReportList(reportList: List<ResponseRelationStudent.DataRelation>?) {
                // A null list subscribes nothing. A null student makes every template below render
                // the text null, for example private-mobile-notification-ng_course_task.null.
                reportList?.forEach {
                    val student = it.student
                    val student_id = student?.id
                    subscribeOnce("private-mobile-notification-ng_course_agenda.${student_id}", CourseAgendaListener(
                            worker
                    ), "ng_course_agenda")
                    subscribeOnce("private-mobile-notification-ng_course_task.${student_id}", CourseTaskListener(
                            worker
                    ), "ng_course_task")
                    // Publication uses the student's publicationId, and the absence, generate_va
                    // and payment channels use absenceId. Agenda, task and counseling use the
                    // student's id.
                    subscribeOnce("private-mobile-notification-ng_publication.${student?.publicationId}", PublicationListener(
                            worker
                    ), "ng_publication")
                    subscribeOnce("private-mobile-notification-ng_publication_counseling.${student_id}", PublicationCounselingListener(
                            worker
                    ), "ng_publication_counseling")
                    subscribeOnce("private-mobile-notification-ng_student_absence.${student?.absenceId}", StudentAbsenceListener(
                            worker
                    ), "ng_student_absence")
                    subscribeOnce("private-mobile-notification-ng_student_absence_nfc.${student?.absenceId}", StudentAbsenceNfcListener(
                            worker
                    ), "ng_student_absence_nfc")
                    subscribeOnce("private-mobile-notification-generate_va.${student?.absenceId}", CourseGenerateVaListener(
                            worker
                    ), "generate_va")
                    subscribeOnce("private-mobile-notification-success_payment.${student?.absenceId}", CourseSuccessPaymentListener(
                            worker
                    ), "success_payment")
                }
            }

            override fun showError(message: String?) {
                Log.v("Pusher", "onFail -> $message")
            }

            /**
             * Skips channels the connection already has, such as two relations sharing a
             * publicationId. In that case the first listener stays bound and the new one is
             * dropped.
             */
            private fun subscribeOnce(channelName: String, listener: PrivateChannelEventListener, eventName: String) {
                if (pusher.getPrivateChannel(channelName) == null) {
                    pusher.subscribePrivate(channelName, listener, eventName)
                }
            }
        }

    }

    /**
     * Companion state lives as long as the process, so every worker instance in that process
     * shares activePusher, and the reference is gone after the process dies.
     */
    companion object {
        // the connection opened by the latest run; closed when the next run opens its own
        private var activePusher: Pusher? = null

        /**
         * Called on the Pusher client's event thread by every channel listener, with the worker
         * only supplying the context.
         */
        private fun handleEvent(worker: PusherPrivateConnectorWorker,payload: PusherEvent?) {
            try {
                Log.v("Pusher", "handleEvent -> ${payload?.data}")

                // A null payload or null data makes Gson return null, so messages becomes null and
                // NotificationHelper receives only null fields. A new Gson instance is built for
                // every event.
                val dataFinal = Gson().fromJson(payload?.data, ResponsePushNotification::class.java)
                // Each step is null-safe, so a payload missing data, original or dataNotification
                // yields a null messages value rather than an exception.
                val messages = dataFinal?.data?.original?.dataNotification
                val lampiran = NotificationHelper.resolveType(messages?.sourceObject)

                // The channel id and type detail come from the payload itself, not from the
                // channel or event the listener was bound to.
                NotificationHelper.showNotification(lampiran, messages?.contentMessage, messages?.typeDetail, messages?.notificationChanelId, worker.context,messages)
            }catch (e: ClassCastException) {
                Log.v("Pusher", "handleEvent -> ${e.message}")
            }
        }
    }
}

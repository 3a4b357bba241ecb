/*
 * Background work that registers the device with Pusher Beams. doWork reads the stored token and
 * package name from the AppPreferences shared-preferences file, runs CommonBeamsJob with a
 * TermListener, and waits for it. On success the listener starts PushNotifications with the
 * returned instance, clears the old device interests and adds the returned ones. The worker asks
 * WorkManager to retry when the job ends cancelled and reports success otherwise.
 */
package id.co.welretec.core

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.beams.ResponseBeams
import com.pusher.pushnotifications.PushNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.AppPreferences
import app.api.request.CommonBeamsJob
import app.api.request.CommonRequest
import app.api.request.PusherBeamsErrorHandler
import retrofit2.HttpException

class PusherBeamWorker(
    context: Context, param: WorkerParameters
) : CoroutineWorker(context, param) {

    val context: Context

    init {
        this.context = context
    }

    override suspend fun doWork(): Result {

        val pref = context.getSharedPreferences(AppPreferences::class.java.canonicalName + ".pref", Context.MODE_PRIVATE)
        // Missing keys read as empty strings, so the job still runs without a token or package
        // name.
        val token = pref.getString("token", "")!!
        val pref2 = context.getSharedPreferences(AppPreferences::class.java.canonicalName + ".pref", Context.MODE_PRIVATE)
        val packageName = pref2.getString("package_name", "")!!


        val callback = object : CommonRequest.TermListener {
            override fun onStart() {

            }

            override fun onSuccess(data: ResponseBeams.DataBeam?) {
                PushNotifications.start(context, data?.pusherConfig?.instance)

                // replace the previously registered interests
                try {
                    // Any failure while listing or removing interests is ignored, so the new
                    // interests below are still added.
                    for (interest in PushNotifications.getDeviceInterests()) {
                        PushNotifications.removeDeviceInterest(interest)
                    }
                } catch (e: Exception) {
                }

                data?.interests?.forEach { interest ->
                    PushNotifications.addDeviceInterest(interest)
                }

                PushNotifications.getDeviceInterests().forEach {
                    Log.v("PusherBeamWorker", "onSuccess -> $it")
                }
            }

            override fun onFinish() {
            }
        }

        try {
            val job = CoroutineScope(PusherBeamsErrorHandler(callback)).launch {
                CommonBeamsJob(token, packageName, callback).run()
            }
            job.join()
            // isCancelled is also true when the coroutine failed with an exception, which
            // PusherBeamsErrorHandler receives without keeping the job from failing. Both cases
            // become Result.retry().
            if (job.isCancelled) {
                return Result.retry()
            }
        } catch (ex: HttpException) {
            ex.printStackTrace()
            ex.message
        }

        // Success is returned once the request has finished. Its errors go to
        // PusherBeamsErrorHandler and the work is retried.
        return Result.success()
    }

}

package id.co.welretec.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.base2.PusherEventHandler
import app.util.AppPreferences
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions

class PusherPublicConnectorWorker(context: Context, param: WorkerParameters) : CoroutineWorker(context, param) {

    val context = context

    override suspend fun doWork(): Result {

        val pusherOptions = PusherOptions()
        pusherOptions.setHost(System.getProperty("altenex.pusher.host", "127.0.0.1")).setWsPort(Integer.getInteger("altenex.pusher.port", 6001)).setUseTLS(false)

        // instantiate the Pusher client
        activePusher?.disconnect()
        val pushers = Pusher(AppPreferences(context).run { preferences.getString(configPusherKey, "")!! }, pusherOptions)
        activePusher = pushers

        pushers.connect()

        // subscribe to the public channel
        val vararg = arrayOf<String>()

        val cfg = pushers.subscribe("mobile-notification-ng_publication.416", null, *vararg)

        // bind a listener to an event on the subscribed channel
        cfg.bind(
            "ng_publication",
            PusherEventHandler(this)
        )

        // Success is returned right after binding. The worker does not wait for any event.
        return Result.success()
    }

    companion object {
        // the connection opened by the latest run; closed when the next run opens its own
        private var activePusher: Pusher? = null
    }

}

package id.co.welretec.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.base2.PusherEventHandler

class PusherPublicConnectorWorker(context: Context, param: WorkerParameters) : CoroutineWorker(context, param) {

    val context = context

    override suspend fun doWork(): Result {

        val pusherOptions = l7.b_2()
        pusherOptions.b()

        // instantiate the Pusher client
        val pushers = x0.c_2(pusherOptions)

        pushers.c(null)

        // subscribe to the public channel
        val vararg = arrayOf<String>()

        val cfg = ((pushers.d) as r7.a_2).let {
            n7.a_2("mobile-notification-ng_publication.416", it)
        }

        (pushers.c as n7.d).c(cfg, null, vararg)

        // bind a listener to an event on the subscribed channel
        cfg.a(
            "ng_publication",
            PusherEventHandler(this)
        )

        // Success is returned right after binding. The worker does not wait for any event.
        return Result.success()
    }

}

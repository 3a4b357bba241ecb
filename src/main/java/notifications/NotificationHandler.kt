package notifications

import android.app.Activity
import android.content.Intent

/**
 * Opens the notification a push message pointed at, by its source and id.
 */
object NotificationHandler {
    fun handle(activity: Activity, source: String?, id: Int?) {
        val intent = Intent().setClassName(activity, "id.co.welretec.notification.DetailNotificationActivity")
        intent.putExtra("key_source", source)
        // Without an id the detail screen gets none, as it tells an absent id from 0.
        if (id != null) {
            intent.putExtra("key_source_id", id)
        }
        activity.startActivity(intent)
    }
}

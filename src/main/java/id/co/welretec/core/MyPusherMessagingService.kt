/*
 * Receives push messages delivered through the Pusher Beams FCM service and turns each one into a
 * local notification. The title, message, object and object_id entries are read from the data
 * payload, each null when absent. They are passed to NotificationHelper, with object and object_id
 * also wrapped as the DataNotification content source.
 */
package id.co.welretec.core

import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.pusher.pushnotifications.fcm.MessagingService
import app.beams.ResponsePushNotification
import notification.NotificationHelper

class MyPusherMessagingService : MessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.v("MyPusherMessaging", "onMessageReceived -> ${remoteMessage.from}")

        remoteMessage.data.run {
            val title = getOrDefault("title", null)
            val message = getOrDefault("message",null)
            val obj = getOrDefault("object", null)
            val objectId = getOrDefault("object_id",null)
            NotificationHelper.showNotification(title, message, objectId, obj, this@MyPusherMessagingService,
                ResponsePushNotification.Data.Original.DataNotification(contentSource = obj, contentSourceId = objectId))
        }
    }

}

package app.push

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Sets up Firebase, which Pusher Beams delivers its messages through, before the Pusher workers start.
 */
object PushInitializer {
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}

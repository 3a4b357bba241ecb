/*
 * Robolectric test of the push path for a parent account. A message handed straight to the
 * messaging service must post exactly one notification. That notification's tap must lead from the
 * splash to the home and on to the publication detail. Each hop is driven by hand, building the
 * next activity from the intent the previous one started, and the backend is started for the test
 * and stopped after it.
 */
package id.co.welretec.core

import android.app.NotificationManager
import android.os.Bundle
import app.notification.PublicationFragment
import com.google.firebase.messaging.RemoteMessage
import id.co.welretec.notification.DetailNotificationActivity
import id.co.welretec.ui.main.MainActivity
import id.co.welretec.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Host
import start.Host.texts

/** D5, D4: a Beams message shows a notification; its tap opens the parent's home, which opens the publication it names. */
@RunWith(RobolectricTestRunner::class)
class MyPusherMessagingServiceTest {
    private val backend = Host.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun aPublicationMessageIsShownAndItsTapOpensThePublication() {
        Host.signIn("parent", "parent123")

        // The host hands the service the message's data fields.
        Robolectric.setupService(MyPusherMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Info dan Pengumuman")
            putString("message", "Pentas Seni Akhir Semester")
            putString("object", "ng_publication")
            putString("object_id", "1")
        }))
        // single() also fails the test if the message posted more than one notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Pentas Seni Akhir Semester", shadowOf(notification).contentText)

        // savedIntent is the intent wrapped in the notification's PendingIntent, and the next line
        // opens the splash with it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val homeIntent = Host.nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, homeIntent).setup().get()
        val detail = Robolectric.buildActivity(DetailNotificationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Held outside the lambda so each poll can look the fragment up again, since it may be
        // attached only after the detail loads.
        var publication: PublicationFragment? = null
        assertTrue(Host.settle { publication = detail.supportFragmentManager.fragments.filterIsInstance<PublicationFragment>().firstOrNull()
            // A missing fragment or view gives null, which the == true turns into false, so settle
            // keeps waiting.
            publication?.view?.let { "Pentas Seni Akhir Semester" in texts(it) } == true })
    }
}

/*
 * Robolectric tests that drive a signed-in start, splash then home, with a stored push key, and
 * check that the subscriptions it sets up deliver backend events as notifications. Each channel
 * test waits until the fake Pusher reports the subscription. It then inserts a record whose field
 * fills the channel template and reads the first notification's title and text. The Beams test
 * compares the device interests the home registers, and the backend is started for each test and
 * stopped after it.
 */
package id.co.welretec.core

import android.app.NotificationManager
import com.google.gson.JsonObject
import com.pusher.pushnotifications.PushNotifications
import id.co.welretec.main_student.MainStudentActivity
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

/**
 * D5, D6: the work a signed-in start enqueues (the splash's public channel, the home's private channels and Beams
 * interests) runs on the host and shows what the school's backend sends.
 */
@RunWith(RobolectricTestRunner::class)
class PusherWorkersTest {
    private val backend = Host.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /** The parent's start: the splash (the school's config stored by an earlier start) and the home it opens. */
    private fun start() {
        // The push key is written after sign-in, so the splash finds a stored config as it would
        // on a later start.
        Host.signIn("parent", "parent123").run { preferences.edit().putString(configPusherKey, "altenex-key").commit() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Robolectric.buildActivity(MainActivity::class.java, Host.nextStarted(splash)).setup()
    }

    @Test
    fun aClassTaskTheTeacherSavesReachesTheClassAndOpensIt() {
        // the student's start, with the class the sign-in stores from the account's primary unit
        Host.signIn("budi", "student123").run { preferences.edit().putString(configPusherKey, "altenex-key").putInt(counselingIdKey, 21).commit() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Robolectric.buildActivity(MainStudentActivity::class.java, Host.nextStarted(splash)).setup()
        // The stored counseling id 21 gives the channel its .21 suffix.
        assertTrue(Host.settle { backend.pusher().subscribed("private-mobile-notification-ng_course_task.21") })

        // counseling_id 21 fills {counseling_id}, so the event goes out on
        // private-mobile-notification-ng_course_task.21, the channel subscribed above.
        val task = backend.insert("class_tasks", JsonObject().apply {
            addProperty("counseling_id", 21)
            addProperty("title", "Latihan soal cerita")
        }, "ng_course_task", "private-mobile-notification-ng_course_task.{counseling_id}")

        assertEquals("Jadwal Kelas" to "Latihan soal cerita", shownNotification())
        val open = shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications[0].contentIntent).savedIntent
        // The tap intent must carry the new task's course_task_id under notification_key_id, and 0
        // is only the default when that extra is missing.
        assertEquals(task.get("course_task_id").asInt, open.getIntExtra("notification_key_id", 0))
    }

    @Test
    fun aPublicationTheSchoolPostsDuringASignedInStartBecomesANotification() {
        start()
        assertTrue(Host.settle { backend.pusher().subscribed("mobile-notification-ng_publication.416") })

        // client_id 416 fills the template so the event lands on the .416 channel that the
        // parent's start subscribed to.
        backend.insert("publications", JsonObject().apply {
            addProperty("client_id", 416)
            addProperty("title", "Ujian Akhir Semester")
        }, "ng_publication", "mobile-notification-ng_publication.{client_id}")

        assertEquals("Info dan Pengumuman" to "Ujian Akhir Semester", shownNotification())
    }

    @Test
    fun theHomeJoinsThePrivateChannelWithTheSignedInUsersSignature() {
        start()
        assertTrue(Host.settle { backend.pusher().subscribed("private-mobile-notification-generate_va.11") })

        // users_id 11 must match the suffix of the private channel the home joined.
        backend.insert("invoices", JsonObject().apply {
            addProperty("users_id", 11)
            addProperty("title", "Tagihan SPP November")
        }, "generate_va", "private-mobile-notification-generate_va.{users_id}")

        assertEquals("Generate Virtual Account" to "Tagihan SPP November", shownNotification())
    }

    @Test
    fun theHomeStartsBeamsWithTheAccountsInterests() {
        // Any interests left by an earlier test would break the exact set comparison below, and
        // runCatching absorbs any throw from the clear.
        runCatching { PushNotifications.clearDeviceInterests() } // Beams stays started for the JVM
        start()
        // A throwing read counts as null, so settle keeps polling until the interests are exactly
        // client-416.
        assertTrue(Host.settle { runCatching { PushNotifications.getDeviceInterests() }.getOrNull() == setOf("client-416") })
    }

    /**
     * Waits until something is posted, then returns only the first notification's title and text,
     * read from the standard android.title and android.text extras.
     */
    private fun shownNotification(): Pair<String?, String?> {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(Host.settle(10) { notifications.allNotifications.isNotEmpty() })
        val shown = notifications.allNotifications[0].extras
        return shown.getString("android.title") to shown.getString("android.text")
    }
}

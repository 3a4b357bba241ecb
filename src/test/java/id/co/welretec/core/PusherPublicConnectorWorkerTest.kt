package id.co.welretec.core

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.util.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.Backend
import java.util.UUID
import java.util.concurrent.Executors

/** D6: the public worker listens on the school's publication channel and shows what the school publishes. */
@RunWith(RobolectricTestRunner::class)
class PusherPublicConnectorWorkerTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun aPublicationTheSchoolPostsBecomesANotification() {
        val context = RuntimeEnvironment.getApplication()
        AppPreferences(context).run { preferences.edit().putString(configPusherKey, "altenex-key").apply() }
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        runBlocking { PusherPublicConnectorWorker(context, params).doWork() }
        val channel = "mobile-notification-ng_publication.416"
        waitFor { backend.pusher().subscribed(channel) }

        backend.insert("publications", JsonObject().apply {
            addProperty("client_id", 416)
            addProperty("type_publication", 1)
            addProperty("title", "Ujian Akhir Semester")
        }, "ng_publication", "mobile-notification-ng_publication.{client_id}")

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications[0].extras
        assertEquals("Info dan Pengumuman", shown.getString("android.title"))
        assertEquals("Ujian Akhir Semester", shown.getString("android.text"))
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) Thread.sleep(50)
    }
}

package id.co.welretec.core

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.util.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend
import java.util.UUID
import java.util.concurrent.Executors

/** D6: the workers listen on the school's Pusher channels and show what the school's backend sends there. */
@RunWith(RobolectricTestRunner::class)
class PusherWorkersTest {
    private val backend = Backend.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val executor = Executors.newSingleThreadExecutor()
    private val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })

    @After
    fun stop() = backend.stop()

    @Test
    fun aPublicationTheSchoolPostsBecomesANotification() {
        AppPreferences(context).run { preferences.edit().putString(configPusherKey, "altenex-key").apply() }
        runBlocking { PusherPublicConnectorWorker(context, params).doWork() }
        waitFor { backend.pusher().subscribed("mobile-notification-ng_publication.416") }

        backend.insert("publications", JsonObject().apply {
            addProperty("client_id", 416)
            addProperty("title", "Ujian Akhir Semester")
        }, "ng_publication", "mobile-notification-ng_publication.{client_id}")

        assertEquals("Info dan Pengumuman" to "Ujian Akhir Semester", shownNotification())
    }

    @Test
    fun aPrivateChannelIsJoinedWithTheSignedInUsersSignature() {
        val signIn = AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername("parent", "parent123", 416), signIn) }
        context.getSharedPreferences("${AppPreferences::class.java.canonicalName}.pref", Context.MODE_PRIVATE).edit()
            .putString("KEY_CONFIG_PUSHER_KEY", "altenex-key").putString("token", "Bearer ${signIn.user!!.token}").putInt("id", 11).apply()
        runBlocking { PusherPrivateConnectorWorker(context, params).doWork() }
        waitFor { backend.pusher().subscribed("private-mobile-notification-generate_va.11") }

        backend.insert("invoices", JsonObject().apply {
            addProperty("users_id", 11)
            addProperty("title", "Tagihan SPP November")
        }, "generate_va", "private-mobile-notification-generate_va.{users_id}")

        assertEquals("Generate Virtual Account" to "Tagihan SPP November", shownNotification())
    }

    private fun shownNotification(): Pair<String?, String?> {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications[0].extras
        return shown.getString("android.title") to shown.getString("android.text")
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) Thread.sleep(50)
    }
}

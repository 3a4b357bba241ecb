/*
 * Covers the chat screens from both sides: a teacher reads an existing room and sends a message,
 * and a student creates a room through a tutor picker. ChatsActivity is started directly with the
 * profile extra the modules send: key_data_employee for staff and key_data_student for students.
 * That extra also decides whether the add button shows. A room opens DetailChatActivity through an
 * intent read from the shadow activity, and the tutor picker is a DialogFragment tagged "dialog"
 * with its list in rcv_lecture. The third test recreates the activity while the picker is shown
 * and checks that a new picker still works.
 */
package id.co.valderex.chat

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import absence2.ClassData
import app.chat.model.ChatRoomResponse.ChatRoom
import app.model.item.Student
import id.co.welretec.altenex.R
import id.co.welretec.employee.academic.Teacher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** E18: the chat rooms CMMC opens, a room's messages, a new message and a new room. */
@RunWith(RobolectricTestRunner::class)
class ChatsActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun teacherReadsARoomAndSendsAMessage() {
        Teacher.signIn()
        // The teacher's modules send the signed-in employee's profile (users_id 13).
        val rooms = Robolectric.buildActivity(ChatsActivity::class.java,
            Intent().putExtra("key_data_employee", ClassData(usersId = 13))).setup().get()
        val roomList = rooms.findViewById<RecyclerView>(R.id.rcv_chat_room)
        assertTrue(Host.settle { (roomList.adapter?.itemCount ?: 0) == 1 })
        // The room shows the other side's name, with the username beneath it.
        assertTrue(Teacher.texts(Host.row(roomList, 0)).containsAll(listOf("Dewi Lestari", "teacher")))
        // With the employee extra the add button is gone; with the student extra it is visible, as
        // checked in the next test.
        assertEquals(View.GONE, rooms.findViewById<View>(R.id.fab_add_chat).visibility)
        Host.row(roomList, 0).performClick()
        // The room is started for a result, so its intent is read from
        // nextStartedActivityForResult, not nextStartedActivity.
        val detail = Robolectric.buildActivity(DetailChatActivity::class.java, shadowOf(rooms).nextStartedActivityForResult.intent).setup().get()
        val messages = detail.findViewById<RecyclerView>(R.id.rcv_chats)
        // The room holds two seeded messages, and row index 1 is the second of them.
        assertTrue(Host.settle { (messages.adapter?.itemCount ?: 0) == 2 })
        assertTrue(Teacher.texts(Host.row(messages, 1)).contains("Selamat pagi Bu Rina."))
        detail.findViewById<EditText>(R.id.et_msg).setText("Budi sudah membaik.")
        detail.findViewById<Button>(R.id.btn_send).performClick()
        // The room is read again after the send: the new message is in it and the input is cleared.
        assertTrue(Host.settle { (messages.adapter?.itemCount ?: 0) == 3 })
        assertTrue(Teacher.texts(Host.row(messages, 2)).contains("Budi sudah membaik."))
        // The input must be empty after a successful send.
        assertEquals("", detail.findViewById<EditText>(R.id.et_msg).text.toString())
    }

    @Test
    fun studentStartsARoomWithATutor() {
        Teacher.signIn("budi", "student123")
        val rooms = Robolectric.buildActivity(ChatsActivity::class.java,
            Intent().putExtra("key_data_student", Student(usersId = 12, counselingId = 21))).setup().get()
        val fab = rooms.findViewById<View>(R.id.fab_add_chat)
        assertEquals(View.VISIBLE, fab.visibility)
        fab.performClick()
        var tutors: RecyclerView? = null
        assertTrue(Host.settle {
            // The dialog's view exists only some time after the tap, so the cast, view and list
            // are looked up again on every poll; the safe cast keeps a missing fragment from
            // throwing.
            tutors = (rooms.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view?.findViewById(R.id.rcv_lecture)
            (tutors?.adapter?.itemCount ?: 0) == 1 })
        Host.row(tutors!!, 0).performClick()
        // The new room between the student and the tutor opens at once.
        val opened = Host.nextStarted(rooms)!!
        assertEquals(DetailChatActivity::class.java.name, opened.component!!.className)
        // The room created in the seeded backend must have ngMessageRoomId 2 and be passed under
        // key_data_chat_room.
        assertEquals(2, opened.getParcelableExtra<ChatRoom>("key_data_chat_room")!!.ngMessageRoomId)
    }

    @Test
    fun theTutorListWorksAgainAfterARecreate() {
        Teacher.signIn("budi", "student123")
        val controller = Robolectric.buildActivity(ChatsActivity::class.java,
            Intent().putExtra("key_data_student", Student(usersId = 12, counselingId = 21))).setup()
        Host.tap(controller.get().findViewById(R.id.fab_add_chat))
        assertTrue(Host.settle { ((controller.get().supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)
            ?.view?.findViewById<RecyclerView>(R.id.rcv_lecture)?.adapter?.itemCount ?: 0) == 1 })

        // rotation while the tutor list is shown: it is restored, and the add button opens a new one whose pick opens the room
        controller.recreate()
        val rooms = controller.get()
        // The restored dialog is kept so the poll below can skip it and wait for the one the new
        // tap adds, since both carry the tag "dialog".
        val restored = rooms.supportFragmentManager.findFragmentByTag("dialog")
        Host.tap(rooms.findViewById(R.id.fab_add_chat))
        var tutors: RecyclerView? = null
        assertTrue(Host.settle { tutors = (rooms.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.takeIf { it !== restored }
            ?.view?.findViewById(R.id.rcv_lecture); (tutors?.adapter?.itemCount ?: 0) == 1 })
        // A pick in the new dialog must still start the room, which shows its callbacks reach the
        // recreated activity.
        Host.row(tutors!!, 0).performClick()
        val opened = Host.nextStarted(rooms)!!
        assertEquals(DetailChatActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getParcelableExtra<ChatRoom>("key_data_chat_room")!!.ngMessageRoomId)
    }
}

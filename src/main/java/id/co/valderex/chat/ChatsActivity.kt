/*
 * Lists chat rooms for a student or employee passed in the launching intent, and lets a student
 * open a new room with a lecturer. The parcelable extras supply the users id for
 * ListViewModel.loadReports. Each reports emission rebuilds the RecyclerView. The floating button
 * opens LectureListDialog, and SendListener turns the chosen lecture into a room creation request.
 * When the report LiveData emits a room, the detail screen opens, and errorMessage feeds
 * ActionCallback.
 */
package id.co.valderex.chat

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ActionCallback
import ui.binding.FabBaseBinding
import androidx.core.content.ContextCompat
import app.header.ChatRoomAdapter
import app.header.LectureListDialog
import id.co.welretec.altenex.R
import data.lecture.LectureResponse.LectureData
import app.locale.LocaleActivity
import app.chat.model.ChatRoomRequest
import app.util.AppPreferences
import app.api.request.CreateChatRoomsCoroutine
import app.api.request.ListErrorHandler
import retrofit2.HttpException
import app.model.item.Student
import absence2.ClassData
import app.viewmodel2.ListViewModel
import app.viewmodel2.ReportCallbackAdapter
import coroutine.CoroutineLauncher

class ChatsActivity : LocaleActivity() {
    /**
     * Read from the "key_data_student" extra and null when absent; SendListener then sends a null
     * student user id.
     */
    @JvmField var student: Student? = null
    lateinit var binding: FabBaseBinding
    private lateinit var viewModel: ListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.chats_activity)
        viewModel = ListViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setFab(viewModel)

        setSupportActionBar(binding.toolbar)
        // The create button shows whenever the student key exists, even if its stored value is
        // null.
        if (intent.hasExtra("key_data_student")) {
            binding.fab.visibility = View.VISIBLE
        } else {
            binding.fab.visibility = View.GONE
        }

        student =
            intent?.extras?.takeIf { it.containsKey("key_data_student") }?.getParcelable(
                "key_data_student"
            )

        student?.apply {
            viewModel.loadReports(usersId)
        }
        // An employee extra also triggers loadReports, so an intent carrying both extras loads
        // twice, once per users id.
        val employee: ClassData? =
            intent?.extras?.takeIf { it.containsKey("key_data_employee") }?.getParcelable(
                "key_data_employee"
            )
        employee?.apply {
            viewModel.loadReports(usersId)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each emission builds a fresh adapter, animator and layout manager, replacing the
        // previous ones, so the list shows only the latest data.
        viewModel.reports.observe(this, { list ->
            val adapter =
                ChatRoomAdapter(list, ChatItemClickListener(this, this))
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this.context)
                this.adapter = adapter
            }
        })
        binding.fab.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.primaryAltenex))
        binding.fab.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.fab.iconTint = ContextCompat.getColorStateList(this, R.color.white)
        binding.fab.setOnClickListener {
            // The dialog gets the student's counselingId, which is null without a student, and
            // reports the chosen lecture back through SendListener.
            LectureListDialog(student?.counselingId, SendListener(this@ChatsActivity)).apply {
                val fragmentManager = this@ChatsActivity.supportFragmentManager
                show(fragmentManager, "dialog")
            }
        }
        // Opens the detail screen with request code 71, the same code the row click listener uses.
        viewModel.report.observe(this, {
            val intent = Intent(this, DetailChatActivity::class.java).apply {
                putExtra("key_data_chat_room", it)
            }
            startActivityForResult(intent, 71)
        })
        viewModel.errorMessage.observe(this, ActionCallback(this, 11))
    }

    /**
     * Up navigation behaves like Back, and the super result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A nested rather than inner class, so it holds the activity explicitly and reads its
     * viewModel and student when a lecture is selected.
     */
    class SendListener(private val activity: ChatsActivity) :
        LectureListDialog.LectureSelectListener {
        override fun onLectureSelected(lecture: LectureData) {
            val viewModel = activity.viewModel
            val studentUserId = activity.student?.usersId
            val lectureUserId = lecture?.usersId
            // The lecturer's users id goes first and the student's second.
            val request = ChatRoomRequest(lectureUserId, studentUserId)
            // The value passed as the token is the users id stored in preferences.
            val token = viewModel.preferences.getUsersId()
            val callback = ReportCallbackAdapter(viewModel)
            // Loading is switched on before launch; the catch below switches it off if launching
            // throws.
            callback.setLoading(true)
            try {
                // runs the room creation request in a coroutine whose failures go to the callback
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(ListErrorHandler(callback)),
                    null,
                    0,
                    CreateChatRoomsCoroutine(token, request, callback),
                    3
                )
            } catch (e: HttpException) {
                // Only an HttpException thrown while starting the coroutine lands here, and its
                // message is reported through the callback.
                e.printStackTrace()
                callback.setLoading(false)
                callback.setError(e.message)
            }
        }

    }
}

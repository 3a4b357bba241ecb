/*
 * Shows one chat room's messages and sends new ones. The room comes from the "key_data_chat_room"
 * extra, and its ngMessageRoomId drives both loadOvertimes, whose overtimes LiveData feeds
 * MultiListener, and sendMessage.
 */
package id.co.valderex.chat

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import ui.binding.ChatBindingBase
import id.co.welretec.altenex.R
import app.callback2.MultiListener
import app.locale.LocaleActivity
import app.chat.model.ChatRoomResponse.ChatRoom
import app.util.AppPreferences
import app.viewmodel2.ListViewModel

class DetailChatActivity : LocaleActivity() {
    lateinit var binding: ChatBindingBase
    private lateinit var viewModel: ListViewModel
    @JvmField var chatRoom: ChatRoom? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_chat_activity)
        viewModel = ListViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // There is no fallback, so without the extra chatRoom stays null and every call below gets
        // a null room id.
        chatRoom = intent?.extras?.getParcelable("key_data_chat_room")

        viewModel.loadOvertimes(chatRoom?.ngMessageRoomId)
        // The name is empty when the receiver or its name is null, and a null room leaves the text
        // null.
        binding.nameText.text = chatRoom?.let { it.receiver?.name ?: "" }
        binding.dateText.text = chatRoom?.periodStart

        viewModel.overtimes.observe(this, MultiListener(this, 9))

        binding.sendButton.setOnClickListener {
            viewModel.sendMessage(chatRoom?.ngMessageRoomId, binding?.messageInput?.text.toString())
        }
        // Each emission after a send refetches the room's list and then empties the input field.
        viewModel.overtime.observe(this, {
            viewModel.loadOvertimes(chatRoom?.ngMessageRoomId)
            binding.messageInput.setText(null)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

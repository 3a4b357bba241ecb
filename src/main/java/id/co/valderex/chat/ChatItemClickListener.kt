/*
 * Handles a tap on a chat room row by starting DetailChatActivity for a result with request code
 * 71, passing the tapped room under "key_data_chat_room".
 */
package id.co.valderex.chat

import android.content.Intent
import app.header.ChatRoomAdapter
import app.chat.model.ChatRoomResponse.ChatRoom

class ChatItemClickListener(
    private val activity: ChatsActivity,
    private val componentActivity: ChatsActivity
) : ChatRoomAdapter.ChatRoomClickListener {
    override fun onRoomClick(chatRoom: ChatRoom) {
        val intent = Intent(activity, DetailChatActivity::class.java).apply {
            putExtra("key_data_chat_room", chatRoom)
        }
        componentActivity.startActivityForResult(intent, 71)
    }
}

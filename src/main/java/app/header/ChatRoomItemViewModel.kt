/*
 * Maps a chat room's receiver name, photo and username to bindable fields and its periodStart to
 * date. A missing receiver or field becomes an empty string, but a null room leaves every field
 * null.
 */
package app.header

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.chat.model.ChatRoomResponse.ChatRoom

class ChatRoomItemViewModel(chatRoom: ChatRoom?) : BaseObservable() {

    @JvmField val title = ObservableField<String>(chatRoom?.let { it.receiver?.name ?: "" })
    @JvmField val icon = ObservableField<String>(chatRoom?.let { it.receiver?.photo ?: "" })
    @JvmField val subtitle = ObservableField<String>(chatRoom?.let { it.receiver?.username ?: "" })
    val date = ObservableField<String>(chatRoom?.periodStart)
}

/*
 * Exposes one chat message for binding, with its message in sender and its date in text; a null
 * message leaves both fields null.
 */
package app.header

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.chat.model.ChatMessageResponse.ChatMessage

class ChatMessageItemViewModel(chatMessage: ChatMessage?) : BaseObservable() {

    val sender = ObservableField<String>(chatMessage?.message)
    val text = ObservableField<String>(chatMessage?.date)
}

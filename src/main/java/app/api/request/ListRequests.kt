/*
 * Callback contracts for chat requests. Each one pairs setLoading and showError with an onSuccess
 * that receives chat rooms or chat messages, either as a list or as a single item, and the value
 * may be null.
 */
package app.api.request

import app.chat.model.ChatMessageResponse.ChatMessage
import app.chat.model.ChatRoomResponse.ChatRoom

object ListRequests{
    const val NONE = 0

    interface ListCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:List<ChatRoom>?)
    }
    interface ItemListCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:List<ChatMessage>?)
    }
    interface SingleItemCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data:ChatMessage?)
    }
    interface ItemCallback{
        fun setLoading(isLoading:Boolean)
        fun showError(message:String?)
        fun onSuccess(data: ChatRoom?)
    }
}

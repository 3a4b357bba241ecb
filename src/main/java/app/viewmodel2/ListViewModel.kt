/*
 * Each of the three requests builds its own callback and sets loading to true. It then launches on
 * a fresh CoroutineScope whose exception handler is built from that same callback. Results and
 * errors are published with postValue, which works from any thread. Listing rooms or messages also
 * sets empty from the result, while sending a message leaves empty untouched.
 */
package app.viewmodel2

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.ChatErrorHandler
import app.api.request.ChatErrorHandler2
import app.api.request.ChatListErrorHandler
import app.api.request.CreateMessageCoroutine
import app.api.request.ListRequests
import app.api.request.detailChatRooms
import app.api.request.listChatRooms
import app.chat.model.ChatMessageResponse.ChatMessage
import app.chat.model.ChatRoomResponse.ChatRoom
import app.chat.model.CreateMessageRequest
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat screens' state: a user's rooms (reports) and the room just created (report), one room's
 * messages (overtimes) and the message just sent (overtime). loading and empty drive the layouts.
 */
class ListViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val empty = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val reports = MutableLiveData<List<ChatRoom>?>()
    val report = MutableLiveData<ChatRoom?>()
    val overtimes = MutableLiveData<List<ChatMessage>?>()
    val overtime = MutableLiveData<ChatMessage?>()

    /**
     * Sends the stored users id alongside the usersId passed in.
     */
    fun loadReports(usersId: Int?) {
        val callback = object : ListRequests.ListCallback {
            override fun setLoading(isLoading: Boolean) = loading.set(isLoading)
            override fun showError(message: String?) = errorMessage.postValue(message)
            override fun onSuccess(data: List<ChatRoom>?) {
                // Set before posting, so the empty layout agrees with the list observers receive;
                // a null result counts as empty.
                empty.set(data.isNullOrEmpty())
                reports.postValue(data)
            }
        }
        // Raised before the coroutine starts, so the loading state shows at once.
        callback.setLoading(true)
        CoroutineScope(ChatListErrorHandler(callback)).launch { listChatRooms(preferences.getUsersId(), usersId, callback) }
    }

    fun loadOvertimes(roomId: Int?) {
        val callback = object : ListRequests.ItemListCallback {
            override fun setLoading(isLoading: Boolean) = loading.set(isLoading)
            override fun showError(message: String?) = errorMessage.postValue(message)
            override fun onSuccess(data: List<ChatMessage>?) {
                empty.set(data.isNullOrEmpty())
                overtimes.postValue(data)
            }
        }
        callback.setLoading(true)
        CoroutineScope(ChatErrorHandler2(callback)).launch { detailChatRooms(preferences.getUsersId(), roomId, callback) }
    }

    fun sendMessage(roomId: Int?, message: String) {
        val callback = object : ListRequests.SingleItemCallback {
            override fun setLoading(isLoading: Boolean) = loading.set(isLoading)
            override fun showError(message: String?) = errorMessage.postValue(message)
            override fun onSuccess(data: ChatMessage?) = overtime.postValue(data)
        }
        callback.setLoading(true)
        // The request is built with getUserId(), while the call itself uses getUsersId(); the
        // second field is left null.
        val request = CreateMessageRequest(roomId, null, preferences.getUserId(), message)
        // CreateMessageCoroutine is passed as the coroutine body itself, carrying the users id,
        // the request and the callback.
        CoroutineScope(ChatErrorHandler(callback)).launch(block = CreateMessageCoroutine(preferences.getUsersId(), request, callback))
    }
}

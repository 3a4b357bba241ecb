/*
 * Lists chat rooms in a RecyclerView, binding each one to a ChatRoomItemViewModel through
 * item_chat_room and passing taps to a ChatRoomClickListener.
 */
package app.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.co.valderex.chat.ChatItemClickListener
import id.co.welretec.altenex.R
import app.binding2.IconTextBinding
import app.chat.model.ChatRoomResponse.ChatRoom

class ChatRoomAdapter(
    private var rooms: List<ChatRoom>?,
    clickListener: ChatItemClickListener
) : RecyclerView.Adapter<ChatRoomAdapter.ChatRoomViewHolder>() {

    private var clickListener: ChatRoomClickListener = clickListener

    /**
     * The room list must be non-null here, because !! throws otherwise.
     */
    override fun getItemCount(): Int = rooms?.size!!

    override fun onBindViewHolder(holder: ChatRoomViewHolder, position: Int) {
        val room = rooms?.get(position)
        holder.binding.setItem(ChatRoomItemViewModel(room))
        // The room is looked up again at tap time with the position captured at bind, and a null
        // entry sends no callback.
        holder.itemView.setOnClickListener { rooms?.get(position)?.let { clickListener.onRoomClick(it) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatRoomViewHolder {
        val binding = IconTextBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat_room, parent, false)
        )
        return ChatRoomViewHolder(binding)
    }
    
    class ChatRoomViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the room the user tapped.
     */
    interface ChatRoomClickListener {
        
        fun onRoomClick(room: ChatRoom)
    }
}

/*
 * Shows chat messages in a RecyclerView by inflating item_chat through LinearInfoBinding and, on
 * each bind, wrapping the message in a ChatMessageItemViewModel before aligning its bubble. The
 * alignment comes from comparing the message's usersId with the currentUserId held by the adapter.
 */
package app.header

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import app.binding2.LinearInfoBinding
import app.chat.model.ChatMessageResponse.ChatMessage

class ChatMessageAdapter(
    private var currentUserId: Int?, 
    private var messages: List<ChatMessage>?
) : RecyclerView.Adapter<ChatMessageAdapter.ChatMessageViewHolder>() {

    /**
     * The message list must be non-null whenever RecyclerView asks for the count, because !!
     * throws on null.
     */
    override fun getItemCount(): Int = messages?.size!!

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        val message = messages?.get(position)
        val binding = holder.binding
        binding.setInfo(ChatMessageItemViewModel(message))
        binding.executePendingBindings()
        // New params are built on every bind and both branches below set gravity, so a recycled
        // row never keeps the alignment of its previous message.
        val childParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val bubbleParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // For example, with currentUserId 5, a message whose usersId is 7 gets the right bubble at
        // END, and usersId 5 gets the left bubble at START. If both values are null they compare
        // equal, so the START branch runs.
        if (message?.usersId != currentUserId) {
            binding.firstView.background = holder.itemView.context.getDrawable(R.drawable.bg_rounded_chat_right)
            childParams.gravity = Gravity.END
            bubbleParams.gravity = Gravity.END
        } else {
            binding.firstView.background = holder.itemView.context.getDrawable(R.drawable.bg_rounded_chat_left)
            childParams.gravity = Gravity.START
            bubbleParams.gravity = Gravity.START
        }
        binding.firstView.layoutParams = bubbleParams
        binding.secondView.layoutParams = bubbleParams
        binding.layout.layoutParams = childParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        val binding = LinearInfoBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        )
        return ChatMessageViewHolder(binding)
    }
    
    class ChatMessageViewHolder(val binding: LinearInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a list of URL strings as file rows. Each row binds a FileItemViewModel that shows the file
 * name, gets a download icon on its end side, and passes its URL to FileClickListener when tapped.
 */
package tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseTextViewModelBinding
import id.co.welretec.altenex.R

class AttachmentAdapter(
    var items: List<String>?,
    var listener: FileClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        // items must be non-null by the time RecyclerView asks for the count, or !! throws.
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileViewHolder).bind(items?.get(position))

        holder.binding.apply {
            // The arguments are start, top, end and bottom, where 0 means no drawable, so the only
            // icon is on the end side.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_download_altenex, 0
            )
        }

        holder.itemView.setOnClickListener {
            // A null entry reaches the listener as the text "null", since toString is applied to
            // the nullable value.
            listener?.onFileClick(items?.get(position).toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // DataBindingUtil.bind returns null for a layout without data binding, and !! then throws.
        return FileViewHolder(
            DataBindingUtil.bind<BaseTextViewModelBinding>(
                LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
            )!!
        )
    }

    interface FileClickListener {
        fun onFileClick(url : String)
    }

    class FileViewHolder(val binding: BaseTextViewModelBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(url: String?) {
            binding.viewModel = FileItemViewModel(url)
            binding.executePendingBindings()
        }
    }
}

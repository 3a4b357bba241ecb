/*
 * Lists lecturer names, one data-bound row per entry, each wrapped in a LectorItemViewModel. It
 * takes no listener, so its rows are display-only.
 */
package app.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SingleTextBinding2
import app.model3.NgCourseScheduleLector
import id.co.welretec.altenex.R

class LectorAdapter(var lectors: List<NgCourseScheduleLector>?)
    : RecyclerView.Adapter<LectorAdapter.LectorViewHolder>() {

    class LectorViewHolder(val binding: SingleTextBinding2)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Requires a non-null list, because !! throws when the RecyclerView asks for a count
     * otherwise.
     */
    override fun getItemCount(): Int {
        return lectors!!.size
    }

    override fun onBindViewHolder(holder: LectorViewHolder, position: Int) {
        val item = lectors?.get(position)
        holder.binding.setItem(LectorItemViewModel(item))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectorViewHolder {
        // DataBindingUtil.bind returns a nullable binding, so !! turns a null into an exception
        // when the holder is created.
        val binding = DataBindingUtil.bind<SingleTextBinding2>(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_lector,
                                parent,
                                false)
        )!!
        return LectorViewHolder(binding)
    }
}

/*
 * Shows Extracurricular entries in a RecyclerView: onCreateViewHolder inflates an
 * item_ekstrakurikuler row, and onBindViewHolder wraps the entry at each position in an
 * ExtracurricularObservable and sets it on that row's binding.
 */
package app.adapter.extracurricular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import app.binding2.ItemRowBindingBase as ItemEkstrakurikulerBinding
import app.competency2.Extracurricular

class ExtracurricularAdapter(var items: List<Extracurricular>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(@NonNull val binding: ItemEkstrakurikulerBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        /**
         * items must be non-null by the time RecyclerView asks for the count.
         */
        return items!!.size
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        val viewHolder = holder as ViewHolder

        val item = items?.get(position)
        viewHolder.binding.setItem(ExtracurricularObservable(item))
        // Applies the bound values now, before the row is measured and drawn.
        viewHolder.binding.executePendingBindings()
    }


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedDataBinding = ItemEkstrakurikulerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_ekstrakurikuler, parent, false))
        return ViewHolder(inflatedDataBinding)
    }
}

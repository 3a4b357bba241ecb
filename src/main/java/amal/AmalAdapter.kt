/*
 * Shows a list of strings in a RecyclerView, one row per item, with getItemCount equal to the list
 * size. Each row is inflated from item_amal and wrapped in an EmptyBaseBinding. Binding a row
 * calls setEmpty on that binding.
 */
package amal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.EmptyBaseBinding
import id.co.welretec.altenex.R

class AmalAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class AmalViewHolder(val binding: EmptyBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmalViewHolder).binding.apply {
            val data = items[position]
            setEmpty()
            // This applies the binding at once, so the row is filled before it is measured and
            // drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = EmptyBaseBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_amal, parent, false)
        )
        return AmalViewHolder(
            binding
        )
    }
}

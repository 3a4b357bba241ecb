/*
 * Builds each card in code rather than from a layout: a vertical LinearLayout with a fixed-size
 * image above a title. Binding sets the title, loads the item's image URL into the image and wires
 * a tap to the listener with that item.
 */
package bill

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.publication.ResponsePublication
import app.ui.util.AppUtils

/**
 * The home dashboards' horizontal publication cards; a tap hands the item to [listener].
 */
class BillAdapter(
    private val items: List<ResponsePublication.DataItem>?,
    private val listener: BillItemListener
) : RecyclerView.Adapter<BillAdapter.ViewHolder>() {

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface BillItemListener {
        fun onItemClick(item: ResponsePublication.DataItem)
    }

    class ViewHolder(view: View, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Sizes are dp values multiplied by density. At density 2.0, the padding is 16 px on each
        // side and the image is 320 by 180 px, a 16:9 frame.
        val density = parent.resources.displayMetrics.density
        val image = ImageView(parent.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        val title = TextView(parent.context)
        val card = LinearLayout(parent.context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding((8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
        card.addView(image, LinearLayout.LayoutParams((160 * density).toInt(), (90 * density).toInt()))
        card.addView(title)
        return ViewHolder(card, image, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // items is non-null here, because a null list reports zero rows and so no position is ever
        // bound.
        val item = items!![position]
        holder.title.text = item.title
        AppUtils.loadImageUrl(holder.image, item.image, 3)
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}

/*
 * Shows a nullable list of publication items as vertical cards, each an image above its title,
 * built in code without a layout file. RecyclerView takes the size from getItemCount, builds
 * holders in onCreateViewHolder and fills them in onBindViewHolder, which also sets a tap to pass
 * that row's item to the listener. A null list gives zero rows.
 */
package vacation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.publication.ResponsePublication
import app.ui.util.AppUtils

/**
 * The home dashboards' vertical publication list; a tap hands the item to [listener].
 */
open class VacationAdapter(
    private val items: List<ResponsePublication.DataItem>?,
    private val listener: ListItemListener
) : RecyclerView.Adapter<VacationAdapter.ViewHolder>() {

    /**
     * A fun interface, so callers can pass a lambda as the listener.
     */
    fun interface ListItemListener {
        fun onItemClick(item: ResponsePublication.DataItem)
    }

    interface TaskListener : ListItemListener

    /**
     * Keeps direct references to the image and title, so binding needs no view lookups.
     */
    class ViewHolder(view: View, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(view)

    /**
     * A null list counts as empty, so onBindViewHolder and its !! are not reached for it.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val density = parent.resources.displayMetrics.density
        val image = ImageView(parent.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        val title = TextView(parent.context)
        val card = LinearLayout(parent.context)
        card.orientation = LinearLayout.VERTICAL
        // Padding and the image height are in dp, turned into pixels by screen density; at density
        // 2.0, 8 gives 16 px and 90 gives 180 px.
        card.setPadding((8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
        card.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (90 * density).toInt()))
        card.addView(title)
        return ViewHolder(card, image, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.title.text = item.title
        AppUtils.loadImageUrl(holder.image, item.image, 3)
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}

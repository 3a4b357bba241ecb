/*
 * A Fragment page that shows a publication's image cropped to fill its bounds and passes that
 * publication to listener when tapped.
 */
package app.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.publication.ResponsePublication
import app.ui.util.AppUtils

/**
 * One page of the parent home's promo pager: the publication's image; a tap hands it to
 * [listener].
 */
class ActionHandler(
    val item: ResponsePublication.DataItem? = null,
    val listener: MenuDetailListener? = null
) : Fragment() {

    fun interface MenuDetailListener {
        fun onDetailSelected(item: ResponsePublication.DataItem?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ImageView is the page's entire view, with no layout inflated.
        val image = ImageView(requireContext())
        // CENTER_CROP fills the page and trims whatever overflows rather than leaving bars.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        AppUtils.loadImageUrl(image, item?.image, 3)
        // Both item and listener may be null. The safe call does nothing without a listener and
        // otherwise passes a null item through as is.
        image.setOnClickListener { listener?.onDetailSelected(item) }
        return image
    }
}

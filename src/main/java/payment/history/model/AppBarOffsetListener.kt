package payment.history.model

import com.google.android.material.appbar.AppBarLayout
import id.co.welretec.opac.detail.BookDetailActivity

/**
 * Shows the book's title in the collapsing bar once the bar is fully collapsed, none while open.
 */
class AppBarOffsetListener(private val activity: BookDetailActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.binding.lytCollapsing.title =
            if (appBarLayout.totalScrollRange + verticalOffset == 0) activity.binding.tvTitle.text else " "
    }
}

/*
 * Supplies ViewPager2 pages in one of two modes. Mode 0 creates a new EmartFragment for each
 * category and passes the category in its arguments. Mode 1 returns fragments from a prepared
 * list. mode records which constructor ran, and items holds either list type.
 */
package app.emart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.emart.model.EmartCategory.EmartCategoryItem
import id.co.welretec.opac.emart.EmartActivity

class EmartPagerAdapter : FragmentStateAdapter {

    private val mode: Int

    private var items: List<*>? = null

    constructor(items: List<EmartCategoryItem>?, activity: EmartActivity) : super(activity) {
        this.mode = 0
        this.items = items
    }

    constructor(fa: FragmentActivity, items: ArrayList<Fragment>) : super(fa) {
        this.mode = 1
        this.items = items
    }

    /**
     * items must be non-null; a null category list makes this throw when the pager asks for the
     * count.
     */
    override fun getItemCount(): Int = items!!.size

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            0 -> {
                // The nullable cast lets a null entry through, and that null is then stored as the
                // "key_data" parcelable.
                val data = items?.get(position) as EmartCategoryItem?
                EmartFragment().also {
                    it.arguments = Bundle().apply {
                        putParcelable("key_data", data)
                    }
                }
            }

            else -> items!![position] as Fragment
        }
    }
}

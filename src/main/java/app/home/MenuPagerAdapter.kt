/*
 * Turns a client list into ViewPager2 pages, one MasterMenuFragment per client. Each page receives
 * its client as a parcelable under "key_data", the key MasterMenuFragment reads back.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.menu.ResponseClients
import id.co.welretec.master_icon.MasterMenuActivity

class MenuPagerAdapter(
    activity: MasterMenuActivity,
    private var items: List<ResponseClients.DataClient>?
) : FragmentStateAdapter(activity) {

    /**
     * Page count follows the list given at construction.
     */
    override fun getItemCount(): Int {
        return items?.size!!
    }

    override fun createFragment(position: Int): Fragment {
        // Positions come from the pager within getItemCount, so get stays in range.
        val item = items?.get(position)
        return MasterMenuFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_data", item)
            }
        }
    }
}

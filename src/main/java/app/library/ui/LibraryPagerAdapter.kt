/*
 * Creates one LibraryFragment per page. Only the size of datas is used, as the page count, and the
 * page position is passed to the fragment as its type.
 */
package app.library.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.co.welretec.opac.perpus.PerpusActivity

class LibraryPagerAdapter(fa: PerpusActivity,
                          private val datas: List<Int>,
                          private val dataId: Int?) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        val fragment = LibraryFragment()
        val args = Bundle()

        // When dataId is null the key is left out, so the bundle has no "key_data_id" entry at
        // all.
        dataId?.let { args.putInt("key_data_id", it) }
        // The position becomes the type; for example, page 2 gets key_data_type 2.
        args.putInt("key_data_type", position)

        fragment.arguments = args

        return fragment
    }

    override fun getItemCount(): Int = datas.size
}

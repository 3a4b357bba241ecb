/*
 * Feeds ViewPager2 pages from one of three list kinds, picked by the constructor used and kept in
 * mode. Reporting models hand over fragments they already hold, a string list yields one
 * AssessmentFragment per entry that receives only its position, and the ScoringActivity list
 * yields a DetailFragment per entry carrying that string.
 */
package app.feature.picker

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import assessment.AssessmentFragment
import detail.DetailFragment
import id.co.valderex.score.ScoringActivity
import app.model.ModelReporting

class ReportPagerAdapter : FragmentStateAdapter {

    private val mode: Int
    /**
     * Stored as List<*>, so createFragment casts each entry back to the type its mode implies.
     */
    private var items: List<*>?

    constructor(fa: FragmentActivity, models: ArrayList<ModelReporting>) : super(fa) {
        mode = FRAGMENT_PELAPORAN
        items = models
    }

    constructor(models: List<String>?, fa: FragmentActivity) : super(fa) {
        mode = FRAGMENT_SELECT
        items = models
    }

    constructor(activity: ScoringActivity, models: ArrayList<String?>?) : super(activity) {
        mode = FRAGMENT_DETAIL
        items = models
    }

    override fun getItemCount(): Int {
        return when (mode) {
            // A null list throws in every mode, so the constructors that accept a nullable list
            // still need a non-null one before paging starts.
            FRAGMENT_PELAPORAN, FRAGMENT_SELECT -> items!!.size
            else -> items?.size!!
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            // Returns the fragment instance held by the model, so each ModelReporting must carry a
            // non-null fragment.
            FRAGMENT_PELAPORAN -> (items!![position] as ModelReporting).fragment!!
            // Only the page position goes into "key_data". The tab title itself is not passed.
            FRAGMENT_SELECT -> items.let {
                AssessmentFragment().apply {
                    arguments = Bundle().apply {
                        putInt("key_data", position)
                    }
                }
            }
            else -> items.let {
                DetailFragment().apply {
                    arguments = Bundle().apply {
                        putString("key_data", it?.get(position) as String?)
                    }
                }
            }
        }
    }

    private companion object {
        const val FRAGMENT_PELAPORAN = 0
        const val FRAGMENT_SELECT = 1
        const val FRAGMENT_DETAIL = 2
    }
}

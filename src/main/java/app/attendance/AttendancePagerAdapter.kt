/*
 * Supplies one AttendanceFragment per tab of a ViewPager2, giving each fragment the same
 * attendance detail together with its page position.
 */
package app.attendance

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import attendance.model.ResponseStudentAttendance.StudentAttendance
import id.co.valderex.attendance.AttendanceActivity
import inbox.ModelTabInbox

class AttendancePagerAdapter (
    var items: ArrayList<ModelTabInbox>,
    var detail: StudentAttendance?,
    fa: AttendanceActivity
) : FragmentStateAdapter (fa) {



    override fun getItemCount(): Int  = items.size

    /**
     * The position picks the list inside the fragment: 0 is attendance, 1 permit, 2 sick and 3
     * alpha; any tab past the fourth gets an empty page.
     */
    override fun createFragment(position: Int): Fragment {
        val data  = detail
        val fragment = AttendanceFragment()
        fragment.arguments= Bundle().apply {
            putParcelable("key_data",data)
            putInt("key_pos",position)
        }
        return fragment
    }
}

/*
 * Creates one AbsenceEmployeeFragment per entry in employeeNames, each given the same employee id
 * and its own page number.
 */
package absence

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AbsencePagerAdapter(
    val employeeNames: List<String>,
    private val employeeId: Int,
    fa: FragmentActivity
) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = employeeNames.size

    override fun createFragment(position: Int): Fragment {
        return AbsenceEmployeeFragment().apply {
            arguments = Bundle().apply {
                this.putInt(
                    "employee_id",
                    employeeId
                )
                // Page numbers are one-based: adapter position 0 is sent as pos 1, and position 2
                // as pos 3.
                this.putInt("pos", position + 1)
            }
        }
    }
}

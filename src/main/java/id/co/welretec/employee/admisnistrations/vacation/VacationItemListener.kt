/*
 * Click handler passed to each VacationAdapter; onItemClick is empty, so row clicks do nothing.
 */
package id.co.welretec.employee.admisnistrations.vacation

import hf.VacationAdapter

class VacationItemListener: VacationAdapter.OnVacationClickListener {
    override fun onItemClick() {
    }
}

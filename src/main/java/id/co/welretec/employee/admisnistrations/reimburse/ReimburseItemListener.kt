/*
 * Click handler passed to each ReimburseAdapter; onItemClick is empty, so row clicks do nothing.
 */
package id.co.welretec.employee.admisnistrations.reimburse

import app.reimburse.ReimburseAdapter

class ReimburseItemListener: ReimburseAdapter.OnReimburseClickListener{
    override fun onItemClick() {
    }
}

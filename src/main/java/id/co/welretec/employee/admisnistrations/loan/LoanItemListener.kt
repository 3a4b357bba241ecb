package id.co.welretec.employee.admisnistrations.loan

import loanlist.LoanAdapter

/**
 * LoanAdapter requires a click listener; this one holds no state.
 */
class LoanItemListener : LoanAdapter.OnItemClickListener {
    override fun onItemClick() {
        // Loan items have no click action.
    }
}

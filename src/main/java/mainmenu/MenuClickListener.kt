/*
 * One click handler shared by buttons that are told apart by type. Type 0 opens the add-student
 * screen on MainActivity when logged in, or else the login prompt. Any other type calls the
 * fragment listener's onRefresh.
 */
package mainmenu

import android.view.View
import id.co.welretec.ui.main.MainActivity

class MenuClickListener(fragment: BmsParentFragment, val type: Int) : View.OnClickListener {
    val fragment: BmsParentFragment = fragment
    override fun onClick(v: View) {
        when (type) {
            0 -> if (fragment!!.isLoggedIn()) {
                val activity = fragment!!.getActivity() as MainActivity?
                activity!!.openAddStudent()
            } else {
                fragment!!.showLoginPrompt()
            }
            else -> fragment!!.listener?.onRefresh()
        }
    }
}

/*
 * Shows the tapped profile row's profile text in an info dialog, and a null row passes null text.
 */
package app.feature.alert

import app.base2.InfoDialog
import app.support.ResponseContactUs
import adapter.ProfileListAdapter

class ProfileItemHandler(val af: AccountFragment) : ProfileListAdapter.ItemListener {
    override fun onItemClick(payload: ResponseContactUs.ContactUs?) {
        InfoDialog.showInfo(1, af.childFragmentManager, payload?.profile)
    }
}

package app.feature.alert

import app.support.ResponseContactUs
import adapter.ProfileListAdapter

class ProfileItemHandler(val af: AccountFragment) : ProfileListAdapter.ItemListener {
    override fun onItemClick(payload: ResponseContactUs.ContactUs?) {
        // A null payload passes a null profile to InfoDialog type 1.
        af.showInfo(1, payload?.profile)
    }
}

package app.login.ui

import app.util.AppPreferences

/**
 * The guest form: the remember-me switch is the one the guest screen resets.
 */
class LoginGuestViewModel(preferences: AppPreferences) : FormViewModel(preferences) {
    @JvmField val checked = rememberMeChecked
}

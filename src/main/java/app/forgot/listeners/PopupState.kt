package app.forgot.listeners

import androidx.databinding.a_2
import androidx.lifecycle.x_2
import app.response2.ResponseGlobal

/**
 * PrimaryCallbacks and SecondaryCallbacks share this state and differ only in their action field.
 */
class PopupState : a_2() {
    var active = x_2<Boolean>()
    var dismissed = x_2<Boolean>()
    var message = x_2<String>()
    var detail = x_2<String>()
    var primaryAction = x_2<ResponseGlobal>()
    var secondaryAction = x_2<ResponseGlobal>()
}

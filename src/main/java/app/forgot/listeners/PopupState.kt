package app.forgot.listeners

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.response2.ResponseGlobal

/**
 * PrimaryCallbacks and SecondaryCallbacks share this state and differ only in their action field.
 */
class PopupState : BaseObservable() {
    var active = MutableLiveData<Boolean>()
    var dismissed = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    var detail = MutableLiveData<String>()
    var primaryAction = MutableLiveData<ResponseGlobal>()
    var secondaryAction = MutableLiveData<ResponseGlobal>()
}

/*
 * Holds the LiveData fields that the listener callbacks post into, so that observers can react to
 * loading, error and success results on their own.
 */
package app.forgot.listeners

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.response2.ResponseGlobal

class PopupState : BaseObservable() {
    @JvmField var active = MutableLiveData<Boolean>()
    @JvmField var dismissed = MutableLiveData<Boolean>()
    @JvmField var message = MutableLiveData<String>()
    @JvmField var detail = MutableLiveData<String>()
    @JvmField var primaryAction = MutableLiveData<ResponseGlobal>()
    @JvmField var secondaryAction = MutableLiveData<ResponseGlobal>()
}

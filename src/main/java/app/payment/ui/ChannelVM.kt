/*
 * State shared by ChannelFragment, its request and ChannelExceptionHandler. It holds the loading
 * flag, the progress flag set when no groups return, error messages, the fetched groups, and the
 * preferences that supply the user id.
 */
package app.payment.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.response2.ResponsePaymentChannels
import app.util.AppPreferences

class ChannelVM(
    var repository: AppPreferences
) : BaseObservable() {
    init {
    }

    @JvmField val loading = ObservableField<Boolean>()
    val progress = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val channelGroups = MutableLiveData<List<ResponsePaymentChannels.DataGroup>>()
}

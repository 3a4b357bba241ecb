/*
 * Popup state bound to the layouts: a loading flag as an ObservableField, with error text and
 * popup data as LiveData.
 */
package app.state

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.publication.ResponsePopup.DataPopup

class PopupViewModel : BaseObservable() {
    val loading: ObservableField<Boolean> = ObservableField()
    val errorMessage = MutableLiveData<String>()
    val popupData = MutableLiveData<DataPopup>()
}

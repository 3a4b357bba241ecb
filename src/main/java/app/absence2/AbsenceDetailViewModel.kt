/*
 * Holds the absence detail as live data that the fragment sets and observes.
 */
package app.absence2

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.model.AbsenceDetail

class AbsenceDetailViewModel : BaseObservable() {
    var detail = MutableLiveData<AbsenceDetail>()
}

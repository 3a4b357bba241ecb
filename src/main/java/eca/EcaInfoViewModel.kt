package eca

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model3.ResponseECAInfo
import app.util.AppPreferences

/**
 * State of the extracurricular (ECA) info screen: the progress bar follows loading, the empty image
 * follows imageVisible, and the list goes to recyclerAdapter.
 */
class EcaInfoViewModel(val rep: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val imageVisible = ObservableField<Boolean>()
    val recyclerAdapter = MutableLiveData<List<ResponseECAInfo.DataECAInfo>?>()
}

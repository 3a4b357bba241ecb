package app.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

/**
 * Binding-facing model that exposes a single list of strings through MutableLiveData.
 */
class StringListViewModel : BaseObservable() {
    val items: MutableLiveData<List<String>> = MutableLiveData()
}

/*
 * Holds news search state: the loading and refreshing flags for binding, plus the query text and
 * the string results as LiveData.
 */
package news.search

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class NewsSearchViewModel constructor(repository: AppPreferences) : BaseObservable() {
    
    val loading = ObservableField<Boolean>()
    val refreshing = ObservableField<Boolean>()
    val query: MutableLiveData<String> = MutableLiveData()
    val results: MutableLiveData<List<String>> = MutableLiveData()
}

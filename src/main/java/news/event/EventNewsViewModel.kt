/*
 * Holds the event news screen's state for binding and observers: the loading and refreshing flags,
 * the empty text, the error text and the news list. repository exposes the app preferences to code
 * that holds the view model.
 */
package news.event

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences
import app.publication.ResponsePublication.DataItem

class EventNewsViewModel(val repository: AppPreferences) : BaseObservable() {

    val loading = ObservableField<Boolean>()
    val refreshing = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val empty = ObservableField<String>()
    /**
     * On success NewsViewModelCallback publishes an empty list rather than null.
     */
    val newsItems = MutableLiveData<List<DataItem>>()
}

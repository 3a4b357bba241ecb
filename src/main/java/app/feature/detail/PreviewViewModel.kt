/*
 * Holds the error text that PreviewFragment observes to show its dialog.
 */
package app.feature.detail

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

class PreviewViewModel : BaseObservable() {
    val errorMessage = MutableLiveData<String>()
}

/*
 * Holds report screen state for data binding: loading and error flags plus a LiveData list of
 * brochure image URLs that starts filled with a fixed list.
 */
package app.report

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class ReportViewModel(appPreferences: AppPreferences) : BaseObservable() {

    var loadingState = ObservableField<Boolean>()
    var errorState = ObservableField<Boolean>()

    var brochures = MutableLiveData<List<String>>()
    var emptyBrochures = MutableLiveData<List<String>>()

    val brochureUrls: List<String> = listOf(
        "https://images.brochure.example/app_lite/department/brosur/15928271963346.png",
        "https://images.brochure.example/app_lite/department/brosur/15928271963346.png",
        "https://images.brochure.example/app_lite/department/brosur/15928271963346.png",
        "https://images.brochure.example/app_lite/department/brosur/15928271963346.png"
    )

    /**
     * Runs after brochureUrls is assigned because initializers and init blocks execute in
     * declaration order; setting value directly requires the main thread.
     */
    init {
        brochures.value = brochureUrls
    }
}

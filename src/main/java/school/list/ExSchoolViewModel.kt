/*
 * Formats an activity row. The title is the activity name with its category in parentheses, and
 * the subtitle is totalPeserta followed by " Murid", so "12" becomes "12 Murid".
 */
package school.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.response.ExSchoolsResponse

class ExSchoolViewModel(item: ExSchoolsResponse.ExtracurricularData) : BaseObservable() {

    var title = ObservableField<String>(item.ecaName + " (${item.ecaCategory})")

    var subtitle = ObservableField<String>(item.totalPeserta + " Murid")
}

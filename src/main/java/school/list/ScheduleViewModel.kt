/*
 * Carries a schedule's location as the row title, held as a plain value rather than an observable
 * field.
 */
package school.list

import androidx.databinding.BaseObservable
import app.response.ExSchoolsResponse

class ScheduleViewModel(list: ExSchoolsResponse.LocationSchedule) : BaseObservable() {

    var title = list.location

}

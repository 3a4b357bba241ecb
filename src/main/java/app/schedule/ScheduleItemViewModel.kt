/*
 * Maps a schedule to observable fields; lectors holds the lecturer list's toString(), which is the
 * text "null" when the item or the list is null.
 */
package app.schedule

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseSelroNia

class ScheduleItemViewModel(item: ResponseSelroNia.DataSelroNia?) : BaseObservable() {
    var title = ObservableField(item?.startTime)
    var lectors = ObservableField(item?.ngCourseScheduleLector.toString())
    var location = ObservableField(item?.ngSubject?.name)
}

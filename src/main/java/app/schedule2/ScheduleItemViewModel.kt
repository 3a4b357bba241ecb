/*
 * Turns one schedule entry into three observable strings for data binding, where time carries the
 * title and location carries detailActivity.
 */
package app.schedule2

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseEventSchedule

class ScheduleItemViewModel(data : ResponseEventSchedule.DataEventSchedule?) : BaseObservable() {

    /**
     * For location name "Hall", start "08:00" and end "09:00" this reads "Hall / ( 08:00 -
     * 09:00)"; a null entry or missing part prints as "null".
     */
    @JvmField val description = ObservableField(
        "${data?.ngNgLocation?.name} / ( ${data?.startSession} - ${data?.endSession})"
    )

    @JvmField val time = ObservableField(
        data?.title
    )

    @JvmField val location = ObservableField(
        data?.detailActivity
    )

}

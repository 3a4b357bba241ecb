/*
 * Exposes one lecturer's name as an observable field, null when no lecturer is given.
 */
package app.schedule

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.NgCourseScheduleLector

class LectorItemViewModel(item: NgCourseScheduleLector?) : BaseObservable() {
    var name = ObservableField(item?.name)
}

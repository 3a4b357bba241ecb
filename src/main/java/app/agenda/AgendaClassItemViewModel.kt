/*
 * Turns one agenda entry into observable fields for the row layout, each computed once from the
 * entry's helpers and null when the entry is null.
 */
package app.agenda

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.agenda2.ResponseAgendaClass

class AgendaClassItemViewModel(item: ResponseAgendaClass.DataAgendaClass?) : BaseObservable() {
    @JvmField var title = ObservableField(item?.formatDate())
    @JvmField var room = ObservableField(item?.lectureSubject)
    @JvmField var teacher = ObservableField(item?.detail)
    @JvmField var time = ObservableField(item?.statusText())
    @JvmField var active = ObservableField(item?.hasUrl())
}

package app.agenda

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.agenda2.ResponseAgendaClass

class AgendaClassItemViewModel(item: ResponseAgendaClass.DataAgendaClass?) : BaseObservable() {
    var title = ObservableField(item?.formatDate())
    var room = ObservableField(item?.lectureSubject)
    var teacher = ObservableField(item?.detail)
    var time = ObservableField(item?.statusText())
    var active = ObservableField(item?.hasUrl())
}

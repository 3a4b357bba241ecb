package app.absence.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import api.response3.ResponseAbsenceStudentList.AbsenceStudent

/**
 * Both fields are snapshots taken at construction; changed data needs a new instance.
 */
class StudentNameViewModel(item: AbsenceStudent?) : BaseObservable() {
    var nameObservable = ObservableField(item?.ngStudentName)
    var picObservable = ObservableField(item?.photo)
}

/*
 * Turns one ECA record into observable strings for a list row; address joins location and time
 * range, e.g. "Hall, 08:00 - 09:00", and missing parts print as "null".
 */
package app.eca

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseECAInfo

class EcaInfoItemViewModel(ecaInfo: ResponseECAInfo.DataECAInfo?) : BaseObservable() {
    var title: ObservableField<String?> = ObservableField(ecaInfo?.ecaScheduleName)
    var subtitle: ObservableField<String?> = ObservableField(ecaInfo?.tutorName)
    var address: ObservableField<String?> = ObservableField("${ecaInfo?.location}, ${ecaInfo?.start} - ${ecaInfo?.end}")
}

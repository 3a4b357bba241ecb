/*
 * Maps one learning material to observable fields for a row's data binding layout; the values are
 * read once, at construction.
 */
package studymaterial

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseLearningMaterial.DataLearningMaterial
import helper.ParcelWriter

class StudyMaterialItemViewModel(item: DataLearningMaterial) : BaseObservable() {
    @JvmField var title = ObservableField<String>(item.ngSubject?.name)
    @JvmField var detail = ObservableField<String>(
        ParcelWriter.join(
            item.ngCounseling?.name, " / ",
            item.lectureDate
        )
    )
    @JvmField var label = ObservableField<String>(item.lectureDetail)
    /**
     * True only for a non-null, non-empty url, so "" gives false.
     */
    @JvmField var hasText = ObservableField<Boolean>(!item.url.isNullOrEmpty())
}

package achievement.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model.Achievement

class AchievementViewModel(item: Achievement?) : BaseObservable() {

    /**
     * A null item leaves both title and subtitle null.
     */
    var title = ObservableField<String> (item?.title)
    var subtitle = ObservableField<String>(item?.subtitle)
}

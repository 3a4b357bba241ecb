/*
 * Exposes an achievement's title and subtitle as observable fields for data binding. A null
 * achievement leaves both fields holding null.
 */
package achievement.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.achievement.Achievement

class AchievementViewModel(item: Achievement?) : BaseObservable() {

    @JvmField var title = ObservableField<String> (item?.title)
    @JvmField var subtitle = ObservableField<String>(item?.subtitle)
}

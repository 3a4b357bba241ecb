package app.absence2

import androidx.databinding.a_2
import androidx.lifecycle.x_2
import app.model.AbsenceDetail

class AbsenceDetailViewModel : a_2() {
    /**
     * Holds the detail that AbsenceDetailFragment sets from its "key_data" argument.
     */
    var detail = x_2<AbsenceDetail>()
}

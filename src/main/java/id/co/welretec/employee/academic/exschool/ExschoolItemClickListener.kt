/*
 * Opens the detail screen for a tapped extracurricular row, passing its ecaScheduleId as "key_id",
 * which DetailExschoolEmployeeActivity reads with getInt.
 */
package id.co.welretec.employee.academic.exschool

import android.content.Intent
import app.response.ExSchoolsResponse
import school.list.ExSchoolAdapter

/**
 * Holds the list activity so the detail screen is started from it.
 */
class ExschoolItemClickListener(val activity: ExschoolEmployeeActivity) :
    ExSchoolAdapter.OnItemClickListener {

    override fun onItemClick(item: ExSchoolsResponse.ExtracurricularData) {
        activity.apply {
            startActivity(
                Intent(this, DetailExschoolEmployeeActivity::class.java)
                    .putExtra(
                        "key_id",
                        item?.ecaScheduleId
                    )
            )
        }
    }
}

/*
 * Turns taps in the study material list into activity launches. A row tap opens
 * DetailStudyMaterialActivity with the material under key_data, which that screen reads back. A
 * download tap starts an activity named by its class string, passing the url under key_url with
 * request code 91.
 */
package id.co.valderex.study_material

import android.content.Intent
import app.model3.ResponseLearningMaterial.DataLearningMaterial
import studymaterial.StudyMaterialAdapter

class MaterialItemClickListener(private val activity: StudyMaterialActivity) :
    StudyMaterialAdapter.Listener {
    override fun onStudyMaterialClick(materialItem: DataLearningMaterial) {
        activity.startActivity(
            Intent(activity, DetailStudyMaterialActivity::class.java).putExtra(
                "key_data",
                materialItem
            )
        )
    }

    override fun onStudyMaterialDownload(materialItem: DataLearningMaterial) {
        activity.startActivityForResult(
            Intent().setClassName(activity, "id.co.fenbetor.commons.download.DownloadDocActivity").putExtra(
                "key_url",
                materialItem.url
            )
            , 91
        )
    }
}

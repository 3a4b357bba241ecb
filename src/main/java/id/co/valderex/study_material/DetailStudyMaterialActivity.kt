package id.co.valderex.study_material

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import app.history.HistoryViewModel
import app.locale.LocaleActivity
import app.model3.ResponseLearningMaterial.DataLearningMaterial
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R
import ui.dispatch.ActionClickListener
import ui.binding.AbstractTodoDetailBinding

class DetailStudyMaterialActivity : LocaleActivity() {

    private lateinit var binding: AbstractTodoDetailBinding
    private lateinit var viewModel: HistoryViewModel

    private var material: DataLearningMaterial? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.detail_study_material_activity)
        viewModel = HistoryViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setDetail()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // If the intent has no extras, the !! throws; if extras lack key_data, material stays
        // null.
        material = intent.extras
            .takeIf { it?.containsKey("key_data")!! }
            ?.getParcelable<DataLearningMaterial>("key_data")

        binding.tvTitleToolbar.text = material?.ngSubject?.name
        binding.tvTitle.text = material?.ngSubject?.name
        // With a null material or counseling, the template prints the word null before the slash.
        binding.tvDate.text = "${material?.ngCounseling?.name} / ${DateUtils.formatDateWithDay(material?.lectureDate)}"
        binding.tvDetail.text = material?.lectureDetail

        binding.tvDetail.movementMethod = ScrollingMovementMethod()

        binding.tvTodo.text = material?.lectureNextTodo
        binding.tvTodo.movementMethod = ScrollingMovementMethod()


        // The !! throws when material is null; a null or empty url gives false and hides the
        // button, while any other url gives true.
        val hasDownloadUrl = material?.run { url.isNullOrEmpty().not() }!!
        binding.btnDownload.visibility = if (hasDownloadUrl) View.VISIBLE else View.GONE

        binding.btnDownload.setOnClickListener(ActionClickListener(1, this, material))


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The inner return makes a home press report true without calling the superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}

/*
 * Shows one counseling record, passed as a parcelable under key_data, either read-only or as an
 * edit form. key_type 1 builds two linked spinners for category and solution plus the detail text;
 * any other value fills plain text views. The chosen ids are kept in firstId and secondId, and the
 * save button checks them. All of this runs inside the selectedStatus observer, so it runs again
 * whenever that value changes.
 */
package id.co.welretec.employee.academic.counseling_class

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.counseling.CounselingViewModel
import app.counseling.spinnerStatusConfirmCoroutine
import app.counseling.spinnerStatusCoroutine
import counseling.CounselingClassResponse.CounselingClassData
import app.databinding.AbstractEditBinding
import id.co.welretec.altenex.R
import kotlinx.coroutines.launch
import locale.LocaleBaseActivity
import app.util.AppPreferences
import app.util.DateUtils

class DetailCounselingClassActivity : LocaleBaseActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * 0 means read-only and 1 means edit, the two values CounselingClassListener sends.
     */
    private var type: Int? = DEFAULT_ID
    lateinit var viewModel: CounselingViewModel
    lateinit var binding: AbstractEditBinding
    /**
     * Id picked in the category spinner: null before any pick, 0 when the first entry is picked.
     */
    var firstId: Int? = null
    /**
     * Id picked in the solution spinner, with the same null and 0 rules as firstId.
     */
    var secondId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_counseling_class_activity)
        viewModel = CounselingViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@DetailCounselingClassActivity, R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener { finish() }
        }
        binding.tvTitleToolbar.apply {
            text = resources.getString(R.string.class_counseling)
            setTextColor(ContextCompat.getColor(this@DetailCounselingClassActivity, R.color.primaryAltenex))
        }
        // A missing key_type gives DEFAULT_ID 0, which falls back to read-only.
        type = intent.extras?.getInt("key_type", DEFAULT_ID)
        // isSaving is true only for type 0, the read-only view, and false for type 1.
        viewModel.isSaving.set(type != null && type == 0)
        if (intent.hasExtra("key_data")) {
            // Without key_data only errorMessage is set, and selectedStatus gets no value here.
            viewModel.selectedStatus.setValue(intent?.extras?.getParcelable<CounselingClassData>("key_data"))
        } else viewModel.errorMessage.setValue("Something wrong")
        viewModel.selectedStatus.observe(this, Observer {
            binding.tvTitleToolbar.text = it?.ngStudentName.toString()
            if (type != null && type == 1) {
                lifecycleScope.launch { spinnerStatusCoroutine(this@DetailCounselingClassActivity, it?.guidanceStatusId) }
                // Each primaryStatusList emission replaces the category spinner's adapter and
                // listener with ones over the new list.
                viewModel.primaryStatusList.observe(this@DetailCounselingClassActivity, Observer { primaryList ->
                    binding.spinnerCategory.apply {
                        adapter = ArrayAdapter(this@DetailCounselingClassActivity, android.R.layout.simple_spinner_item, primaryList).apply {
                            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // Position 0 counts as no choice and maps to 0 instead of a list
                                // id. For example, picking position 2 sets firstId to
                                // primaryList[2].id.
                                firstId = if (position != 0) primaryList!![position].id else 0
                                // Only a non-zero category triggers the solution refresh and
                                // attaches the listener that sets secondId.
                                if (firstId != null && firstId != 0) {
                                    lifecycleScope.launch {
                                        spinnerStatusConfirmCoroutine(this@DetailCounselingClassActivity)
                                        viewModel.secondaryStatusList.observe(this@DetailCounselingClassActivity, Observer { secondaryList ->
                                            binding.spinnerSolution.apply {
                                                adapter = ArrayAdapter(this@DetailCounselingClassActivity,
                                                        android.R.layout.simple_spinner_item, secondaryList).apply {
                                                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                                }
                                                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                                        // Same rule as the category: position 0 gives 0, and
                                                        // any other position gives that entry's id.
                                                        secondId = if (position != 0) secondaryList!![position].id else 0
                                                    }
                                                }
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                })
                // Runs once when the edit form opens, so the solution spinner is filled before any
                // category is picked. The observer below sets no selection listener, so secondId
                // stays null until a non-zero category has been chosen.
                lifecycleScope.launch { spinnerStatusConfirmCoroutine(this@DetailCounselingClassActivity) }
                viewModel.secondaryStatusList.observe(this@DetailCounselingClassActivity, Observer { secondaryList ->
                    binding.spinnerSolution.apply {
                        adapter = ArrayAdapter(this@DetailCounselingClassActivity,
                                android.R.layout.simple_spinner_item, secondaryList).apply {
                            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                    }
                })
                binding.etDetail.setText(it?.guidanceDetail)
                binding.buttonSave.setOnClickListener {
                    // the selection state is read at each tap
                    val isSelected = firstId != null && secondId != null
                    // The toast appears if either id is still null. Tapping save right after
                    // opening shows it. After a non-zero category and any solution entry are
                    // picked, both ids are set and it is skipped.
                    if (!isSelected) {
                        Toast.makeText(
                                this@DetailCounselingClassActivity,
                                "Please selected spinner value",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                binding.tvCategory.text = it?.guidanceStatus
                binding.tvDetail.text = it?.guidanceDetail
                binding.tvSolution.text = it?.statusPenanganan
                // Null when there is no record, a dash for a missing or empty lectureDate,
                // otherwise the output of DateUtils.formatDateWithDay.
                binding.tvDate.text = if (it == null) null else if (it.lectureDate.isNullOrEmpty()) "-" else DateUtils.formatDateWithDay(it.lectureDate)
            }
        })
    }
}

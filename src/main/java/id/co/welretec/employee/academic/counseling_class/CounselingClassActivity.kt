/*
 * Lists the counseling records of one class and keeps the list current. The class id comes from
 * the key_id extra and is loaded through CounselingViewModel.loadStatuses. LiveData observers
 * rebuild the adapter from statusList, show errorMessage in an error snackbar, and on a true
 * submitSuccess show a success snackbar and reload. A RESULT_OK return from an edit started with
 * request code 110 also reloads.
 */
package id.co.welretec.employee.academic.counseling_class

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.counseling.CounselingViewModel
import app.counseling.adapter.CounselingClassAdapter
import app.databinding.CounselingBaseBinding
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity
import app.ui.util.AppUtils
import app.util.AppPreferences

class CounselingClassActivity : LocaleBaseActivity() {

    companion object {
        /**
         * Fallback class id when key_id is present but holds no int.
         */
        const val DEFAULT_ID = 0
    }

    lateinit var viewModel: CounselingViewModel
    lateinit var binding: CounselingBaseBinding
    private var classId: Int? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 110 is the request code that CounselingClassListener.onActionClicked uses, so only a
        // successful edit return reloads; other results just pass to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 110) viewModel.loadStatuses(classId)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.counseling_class_activity)
        viewModel = CounselingViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.setCounseling(viewModel)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@CounselingClassActivity,
                    R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener { finish() }
        }
        binding.title.apply {
            text = resources.getString(R.string.class_counseling)
            setTextColor(ContextCompat.getColor(this@CounselingClassActivity, R.color.primaryAltenex))
        }
        // Without key_id nothing loads. The error is set before its observer exists, but LiveData
        // hands the latest value to an observer once it becomes active, so the snackbar still
        // appears.
        if (intent.hasExtra("key_id")) {
            val id = intent?.extras?.getInt("key_id", DEFAULT_ID)
            lifecycleScope.launchWhenCreated {
                classId = id
                viewModel.loadStatuses(classId)
            }
        } else viewModel.errorMessage.setValue("Something Wrong")
        viewModel.errorMessage.observe(this, Observer {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinator, it)
        })
        viewModel.statusList.observe(this, Observer { data ->
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@CounselingClassActivity)
                // A null list becomes an empty adapter, and a new adapter and layout manager are
                // made on every emission.
                adapter = CounselingClassAdapter(data.orEmpty(), CounselingClassListener(this@CounselingClassActivity))
            }
        })
        viewModel.submitSuccess.observe(this, Observer {
            if (it == true) {
                AppUtils.showSuccessSnackbar(binding.coordinator, "Success")
                // Reloads with the same classId so the list shows the change just submitted.
                viewModel.loadStatuses(classId)
            }
        })
    }
}

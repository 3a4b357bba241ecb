/*
 * Shows one employee's absence history in a pager with one tab per month. The employee id comes
 * from the "key_data" extra, and the pager is rebuilt each time the view model's employeeDetail
 * emits. The nav_add menu item opens a creation dialog, but only once both location permissions
 * are granted; otherwise it asks for them with request code 111, and a granted result reopens the
 * dialog. On submit the tabs are rebuilt, and when the stored absence-photo flag is 1 an upload
 * coroutine is launched that reports through a DetailCallback bound to the view model.
 */
package id.co.welretec.employee.admisnistrations.absence

import app.click.ClickHandler
import app.click.ClickDispatcher
import absence.AbsenceEmployeeViewModel
import absence.AbsencePagerAdapter
import absence.DetailCallback
import absence.CreateAbsenceDialogFragment
import absence2.EmployeeAbsenceResponse
import absence2.ResponseCostCenter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import api.response.CourseModel
import app.api.request.ProfileErrorHandler3
import app.api.request.UploadPhotoCoroutine
import app.databinding.AbsenceEmployeeBinding
import app.scheduledetail.ObserverCallback
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils
import attendance.model.ScheduleModels
import base.LocalizedActivity
import com.google.android.material.tabs.TabLayoutMediator
import compat.CompositeCallback
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.HttpException

class AbsenceEmployeeActivity : LocalizedActivity() {

    lateinit var binding: AbsenceEmployeeBinding
    /**
     * Set only from the intent extra. If the extra is missing it stays null, so the dialog
     * receives a null "key_data" and submit rebuilds the tabs with a null id, which clears the
     * pager.
     */
    var selectedData: CourseModel.BillingInvoice? = null
    lateinit var viewModel: AbsenceEmployeeViewModel
    /**
     * Held so the next setupTabs call can detach the previous mediator before the adapter is
     * replaced.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.absence_employee_activity)
        // Built from this activity's preferences; its repository later supplies the photo config
        // flag, the user id and the base URL used by the upload.
        viewModel = AbsenceEmployeeViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(
                this@AbsenceEmployeeActivity,
                R.drawable.ic_nav_back_altenex
            )
            setNavigationOnClickListener(ClickHandler(this@AbsenceEmployeeActivity, 13))
        }
        binding.tvTitle.apply {
            text = resources.getString(R.string.absence)
            setTextColor(ContextCompat.getColor(this@AbsenceEmployeeActivity, R.color.primaryAltenex))
        }

        // The bundle is only read when it contains the key. Without it, data is null, a snackbar
        // is shown, and no tabs appear until employeeDetail emits an id.
        val extras = intent?.extras?.takeIf { it.containsKey("key_data") }
        val data: CourseModel.BillingInvoice? = extras?.getParcelable("key_data")
        if (data != null) {
            selectedData = data
            setupTabs(data.employeeId)
        } else {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinator, "Data is null")
        }
        binding.addButton.apply {
            backgroundTintList = ContextCompat.getColorStateList(
                this@AbsenceEmployeeActivity,
                R.color.primaryAltenex
            )
            setTextColor(ContextCompat.getColor(this@AbsenceEmployeeActivity, R.color.white))
            iconTint = ContextCompat.getColorStateList(this@AbsenceEmployeeActivity, R.color.white)
        }
        observe()
    }

    private fun observe() {
        // The employeeDetail observer rebuilds the tabs from the response's employee id. A null
        // data or id passes null to setupTabs, which leaves the pager without an adapter.
        binding.addButton.setOnClickListener(ClickDispatcher(this, 8))
        viewModel.employeeDetail.observe(
            this, ObserverCallback(
                2
            ) { response: EmployeeAbsenceResponse ->
                val selectId = response.data?.employeeId
                setupTabs(selectId)
            }
        )
    }

    /**
     * A non-null id gets a fresh AbsencePagerAdapter over the twelve month labels. A null id sets
     * the adapter to null and stops before a new mediator is attached.
     */
    fun setupTabs(selectId: Int?) {
        tabMediator?.detach()
        binding.viewPager.adapter = selectId?.let {
            AbsencePagerAdapter(
                getEmployeeNames(),
                it, this
            )
        }

        // Returning here keeps the mediator from attaching to a pager with no adapter.
        if (binding.viewPager.adapter == null) return

        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, CompositeCallback(5)).also { it.attach() }
        // The current month minus one gives a zero-based tab index, so a month value of 3 selects
        // index 2, the tab labelled Maret.
        binding.viewPager.setCurrentItem(DateUtils.getCurrentMonth() - 1, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_empoyee_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home item goes back. The add item opens the dialog in tap mode, without a cost center or
     * shift.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.nav_add -> {
            showAddDialog(isWfh = false, isTap = true, costCenter = null, shift = null)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        const val START_INDEX = 0
    }

    /**
     * The dialog is shown only if both coarse and fine location are granted; otherwise a
     * permission request is made, and its result handler calls this again with the same tap-mode
     * arguments.
     */
    fun showAddDialog(
        isWfh: Boolean,
        isTap: Boolean,
        costCenter: ResponseCostCenter.CostCenter?,
        shift: ScheduleModels.ScheduleParticipant?
    ) {
        val permissionA = Manifest.permission.ACCESS_COARSE_LOCATION
        val permissionB = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(
                this, permissionA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, permissionB
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val dialog = CreateAbsenceDialogFragment(object : CreateAbsenceDialogFragment.Callback {
                override fun onSubmit(
                    request: EmployeeAbsenceResponse,
                    imagePart: MultipartBody.Part?,
                    usersId: Int?
                ) {
                    // The tabs are rebuilt from the launching employee before any upload, so the
                    // pager is replaced even when no photo is sent.
                    setupTabs(selectedData?.employeeId)
                    val preferences = viewModel.repository
                    // The absence is only submitted when the photo config flag is set to 1
                    if (preferences.sharedPreferences.getInt(preferences.configAbsencePhoto, 0) == 1) {
                        // photoRequired is set before the upload starts, so observers of the view
                        // model see the photo path right away.
                        viewModel.photoRequired.value = true
                        val token = viewModel.repository.usersId
                        val baseUrl = viewModel.repository.sharedPreferences
                            .getString(viewModel.repository.ipAddressKey, "")!!
                        val callback = DetailCallback(viewModel)
                        callback.onFinished(false)
                        try {
                            // When the flag is 1, imagePart must be non-null here, because the !!
                            // throws otherwise. The upload gets the stored base URL, the
                            // repository's usersId as token, the request and the submitted user
                            // id.
                            CoroutineScope(ProfileErrorHandler3(callback)).launch(
                                block = UploadPhotoCoroutine(callback, baseUrl, token, request, usersId, imagePart!!)
                            )
                        } catch (e: HttpException) {
                            e.printStackTrace()
                            callback.onError(e.message())
                            callback.onFinished(false)
                        }
                    } else {
                        // With the flag off, only photoRequired is set to false and nothing is
                        // uploaded.
                        viewModel.photoRequired.value = false
                    }
                }
            })

            // These keys are what the dialog reads from its arguments. selectedData may be null if
            // the activity started without "key_data".
            val bundle = Bundle().apply {
                putBoolean("key_type_wfh", isWfh)
                putBoolean("key_type_tap", isTap)
                putParcelable("key_data_cost_center", costCenter)
                putParcelable("key_data", selectedData)
                putParcelable("key_data_shift", shift)
            }
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, CreateAbsenceDialogFragment::class.java.simpleName)
        } else {
            requestLocationPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            111 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()) {
                    // The indexes follow the order of the requested array, so 0 is coarse and 1 is
                    // fine location, and both must be granted to reopen the dialog.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    ) {
                        showAddDialog(isWfh = false, isTap = true, costCenter = null, shift = null)
                    } else {

                        // A denial asks again only while the system will still show the request.
                        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                            requestLocationPermission()
                        }
                    }
                }
                return
            }

            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * Both branches send the same request for coarse and fine location with code 111, so the
     * result is always handled by the 111 case in onRequestPermissionsResult.
     */
    fun requestLocationPermission() {
        val permissionA = Manifest.permission.ACCESS_COARSE_LOCATION
        val permissionB = Manifest.permission.ACCESS_FINE_LOCATION
        val requestCode: Int = 111
        if (AppUtils.shouldShowLocationRationale(this) && AppUtils.shouldShowLocationRationale(
                this
            )
        ) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(permissionA, permissionB),
                requestCode
            )
        } else {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(permissionA, permissionB),
                requestCode
            )
        }
    }

}

/** The history's tabs: one per month, January first. */
fun getEmployeeNames(): List<String> = listOf("Januari", "Februari", "Maret", "April", "Mei", "Juni",
    "Juli", "Agustus", "September", "Oktober", "November", "Desember")

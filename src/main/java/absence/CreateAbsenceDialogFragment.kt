/*
 * Shows the attendance form in a dialog and fills its place and shift spinners either from the
 * arguments or from the view model's loads. Its submit builds a RequestAbsenceEmployee and passes
 * it to CreateAbsenceViewModel.saveAbsence. When the stored photo setting is 1 and no photo part
 * exists yet, submit opens the camera first; the photo is scaled off the main thread, and save
 * runs after that. The lists in absenceList and attendanceList feed the spinners, and save reads
 * them back by the selected position, so each list must keep the same order as its adapter. Once
 * absenceDetail emits a stored record, the dialog closes and the callback gets it.
 */
package absence

import absence2.EmployeeAbsenceResponse
import absence2.RequestAbsenceEmployee
import absence2.ResponseCostCenter
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import api.response.CourseModel
import app.databinding.FormBaseBinding
import app.util.AppPreferences
import app.util.DateUtils
import app.util.LocationHelper
import attendance.model.ScheduleModels
import id.co.welretec.altenex.R
import app.image.BitmapResizer
import imaging.ImageTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File

/**
 * The attendance form (create_absence_dialog): today's date and the clock, the place (cost center)
 * and shift, the device's position and a note; with the school's photo setting on, a photo from the
 * camera goes with it. Arguments: "key_type_wfh", "key_type_tap", "key_data_cost_center",
 * "key_data" (the employee) and "key_data_shift". The stored attendance goes to [callback].
 */
class CreateAbsenceDialogFragment(private val callback: Callback? = null) : DialogFragment() {

    /**
     * Called only after dismiss, with the stored record and the photo part that was sent, which is
     * null when no photo was taken.
     */
    interface Callback {
        fun onSubmit(request: EmployeeAbsenceResponse, imagePart: MultipartBody.Part?, usersId: Int?)
    }

    lateinit var binding: FormBaseBinding
    lateinit var viewModel: CreateAbsenceViewModel
    /**
     * Set by the compression coroutine. After the first photo it stays non-null, so later submits
     * skip the camera.
     */
    var photoPart: MultipartBody.Part? = null
    /**
     * The temp file the camera writes into; submit creates it right before launching the camera.
     */
    var photoFile: File? = null
    /**
     * The last GPS fix read by showLocation. When it is null, save sends null latitude and
     * longitude.
     */
    private var location: Location? = null

    // The camera writes the photo into photoFile; it is scaled there (at most 612x816) off the main
    // thread, which sets photoPart, and the form is sent once it is there.
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val file = photoFile
        // A cancelled capture or an empty file leaves photoPart null and sends nothing; the user
        // has to tap submit again.
        if (result.resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
            // The resizer reads the photo from this file and writes the scaled result back into
            // the same file.
            val resizer = BitmapResizer().apply { source = ImageTask.Source(file); this.file = file }
            CoroutineScope(Dispatchers.Default).launch {
                CompressImageFromCameraCoroutine(resizer, this@CreateAbsenceDialogFragment)()
                // Back on the resizer's handler, save runs only while the fragment is still
                // attached and compression produced a part.
                resizer.handler.post { if (isAdded && photoPart != null) save() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_absence_dialog, container, false)
        // The view model is created here, not taken from a ViewModelProvider, so a new one is
        // built with each view.
        viewModel = CreateAbsenceViewModel(AppPreferences(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setForm(viewModel)
        val args = requireArguments()
        val employee = args.getParcelable<CourseModel.BillingInvoice>("key_data")
        binding.switchEnabled.isChecked = args.getBoolean("key_type_wfh")
        binding.textFirst.text = DateUtils.getToday()
        // A record opened from the history keeps its place and shift; else the employee's are listed.
        val costCenter = args.getParcelable<ResponseCostCenter.CostCenter>("key_data_cost_center")
        val shift = args.getParcelable<ScheduleModels.ScheduleParticipant>("key_data_shift")
        // Each emission builds a new adapter, so spinner position i is index i of the list, which
        // save relies on.
        viewModel.absenceList.observe(viewLifecycleOwner, Observer { list ->
            binding.spinnerFirst.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list.orEmpty().map { it.costCenterName })
        })
        viewModel.attendanceList.observe(viewLifecycleOwner, Observer { list ->
            binding.spinnerSecond.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                list.orEmpty().map { "${it.shiftName} ${it.start} - ${it.end}" })
        })
        // A history record that carries a cost center gives a one-entry list; otherwise the list
        // loads by employeeId, which is null when there is no "key_data" argument.
        if (costCenter != null) viewModel.absenceList.value = listOf(costCenter) else viewModel.loadAbsences(employee?.employeeId)
        if (shift != null) viewModel.attendanceList.value = listOf(shift) else viewModel.loadAttendance(employee?.employeeId, null)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { binding.textSecond.text = it })
        // Null values are skipped; the dialog closes before the callback receives the record.
        viewModel.absenceDetail.observe(viewLifecycleOwner, Observer { stored ->
            stored ?: return@Observer
            dismiss()
            callback?.onSubmit(stored, photoPart, AppPreferences(requireContext()).getToken())
        })
        binding.imageFirst.setOnClickListener { dismiss() }
        binding.imageThird.setOnClickListener { showLocation() }
        binding.layoutThird.setOnClickListener { submit() }
        // The position is read once when the view opens and again on each tap of imageThird.
        showLocation()
        // The form is taller than a small screen: it scrolls.
        return NestedScrollView(requireContext()).apply { addView(binding.root) }
    }

    /** The device's last known position (the location service answers), shown as the place of attendance. */
    private fun showLocation() {
        // This only reads the GPS provider's cached fix and requests no new one, so a device
        // without a recent GPS fix shows location_not_found.
        location = LocationHelper(requireContext()).locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        binding.textThird.text = location?.let { "${it.latitude}, ${it.longitude}" } ?: getString(R.string.location_not_found)
    }

    private fun submit() {
        val preferences = AppPreferences(requireContext())
        // The photo is needed only when configAbsencePhoto is 1; an unset value reads as 0, which
        // means no photo.
        if (preferences.sharedPreferences.getInt(preferences.configAbsencePhoto, 0) == 1 && photoPart == null) {
            // createTempFile picks a unique name in the app's external pictures folder, and the
            // FileProvider authority packageName + ".myProvider" must match a declared provider.
            val file = File.createTempFile("absence_", ".jpg", requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            photoFile = file
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".myProvider", file))
            cameraLauncher.launch(intent)
        } else save()
    }

    private fun save() {
        val preferences = AppPreferences(requireContext())
        val employee = requireArguments().getParcelable<CourseModel.BillingInvoice>("key_data")
        // getOrNull turns an empty list or no selection (position -1) into null, so the ids are
        // sent as null.
        val costCenter = viewModel.absenceList.value?.getOrNull(binding.spinnerFirst.selectedItemPosition)
        val shift = viewModel.attendanceList.value?.getOrNull(binding.spinnerSecond.selectedItemPosition)
        // absenceDate is taken when save runs, not when the form opened.
        val request = RequestAbsenceEmployee(
            departmentEmployeeId = costCenter?.departmentEmployeeId,
            costCenterId = costCenter?.costCenterId,
            employeeId = employee?.employeeId,
            employeeName = employee?.name,
            absenceDate = DateUtils.getToday(),
            latitude = location?.latitude?.toString(),
            longitude = location?.longitude?.toString(),
            locationName = costCenter?.costCenterName,
            note = binding.input.text?.toString(),
            limitDistance = preferences.sharedPreferences.getInt(preferences.configLimitDistance, 0),
            requiredPhoto = preferences.sharedPreferences.getInt(preferences.configAbsencePhoto, 0),
            scheduleParticipantId = shift?.participantId
        )
        viewModel.saveAbsence(request, photoPart)
    }
}

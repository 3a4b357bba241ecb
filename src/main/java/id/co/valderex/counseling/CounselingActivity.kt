/*
 * Shows a student's counseling data by binding a CounselingViewModel to the layout and starting a
 * CounselingContinuation coroutine with the user id and the student's id and class id from the
 * intent. One CounselingCallback, built from the view model, is given to both the continuation and
 * its ScoreErrorHandler2 scope. The activity then observes counselingModel and errorMessage on the
 * view model.
 */
package id.co.valderex.counseling

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.api.request.CounselingContinuation
import app.api.request.ScoreErrorHandler2
import app.callback.ActionCallback
import app.callback2.MultiListener
import app.counseling.CounselingViewModel
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import counseling.CounselingCallback
import id.co.welretec.altenex.R
import coroutine.CoroutineLauncher
import retrofit2.HttpException
import ui.binding.CounselingBaseBinding

class CounselingActivity : LocaleActivity() {

    lateinit var binding: CounselingBaseBinding
    lateinit var vm: CounselingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.counseling_activity)
        vm = CounselingViewModel(AppPreferences(this))
        // Without a lifecycle owner, LiveData expressions in the layout are not observed, so bound
        // views would not refresh when the view model changes.
        binding.lifecycleOwner = this
        binding.viewModel = vm

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the extra is missing, student is null and both ids below become null; they are still
        // passed to the request.
        val student = intent?.extras?.getParcelable<Student>("key_data_student")
        val studentId = student?.studentId
        val studentClassId = student?.studentClassId
        // The value named token is the user id from the view model's repository; it is not read
        // from the intent.
        val token = vm.repository.getUsersId()
        val callback = CounselingCallback(vm)
        // Loading is switched on before the launch; the catch branch switches it off and shows the
        // exception message if launch throws an HttpException.
        callback.setLoading(true)
        try {
            CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(ScoreErrorHandler2(callback)),
                    block = CounselingContinuation(token, studentId, studentClassId, callback)
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }


        vm.counselingModel.observe(this, ActionCallback(this, 12))

        vm.errorMessage.observe(this, MultiListener(this, 10))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

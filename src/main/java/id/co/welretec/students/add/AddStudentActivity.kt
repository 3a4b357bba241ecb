/*
 * Sets up the add-student screen by binding its layout to an AddStudentViewModel built on
 * AppPreferences, and lets the view-model's LiveData drive the UI. When isEnabled is true, the
 * cancel layout is shown and the detail card is hidden; when it is false, the reverse happens. A
 * result for request code 112 with RESULT_OK calls register with the current result's id.
 */
package id.co.welretec.students.add

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.absence.fragment.CallbackDispatcher
import app.base2.BaseActivity
import app.databinding2.RegistrationBinding
import app.util.AppPreferences
import id.co.welretec.altenex.R
import student.AddStudentObserver
import student.AddStudentViewModel
import student.StudentClickListener

/**
 * Activity for adding new student.
 * */
class AddStudentActivity : BaseActivity() {

  companion object {
    const val initialValue = 0
  }

  lateinit var binding: RegistrationBinding
  lateinit var viewModel: AddStudentViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.add_student_activity)
    viewModel = AddStudentViewModel(AppPreferences(this))

    with(binding) {
      // Without a lifecycle owner, LiveData expressions in the bound layout would not refresh the
      // views.
      lifecycleOwner = this@AddStudentActivity
      setModel(viewModel)
      setSupportActionBar(toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      titleText.text = resources.getString(R.string.add_student)
      codeInputLayout.hint = resources.getString(R.string.registration_code)
    }

    viewModel.isEnabled.observe(this, Observer { isActive ->
      if(isActive){
        binding.cancelLayout.visibility = View.VISIBLE
        binding.detailCard.visibility = View.GONE
      } else {
        binding.cancelLayout.visibility = View.GONE
        binding.detailCard.visibility = View.VISIBLE
      }
    })

    with(binding.submitButton){
      // The click handling and the observers below are all created with this activity as their
      // context.
      setOnClickListener(StudentClickListener(this@AddStudentActivity, 0))
    }

    viewModel.result.observe(this, AddStudentObserver(this, 0))
    viewModel.details.observe(this, CallbackDispatcher(this, 3))
    viewModel.message.observe(this, AddStudentObserver(this, 1)
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when(item.itemId){
      // The up arrow enabled above acts like back, but the superclass call still runs and supplies
      // the return value.
      android.R.id.home -> onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if(requestCode == 112 && resultCode == RESULT_OK){
      // If result holds no value yet, register receives a null id.
      viewModel.register(viewModel.result.value?.id)
    }
    super.onActivityResult(requestCode, resultCode, data)
  }
}

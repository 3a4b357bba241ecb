/*
 * Shows a student's absence records between a start and an end date, both defaulting to today.
 * onCreate takes the student from the launching intent, stores it in the view model and loads
 * absences; observers then handle results, list data and errors. StartDateListener and
 * EndDateListener each replace one bound and reload with the pair. The QR toolbar action opens the
 * QR tool for the same student. onCreate also sets up a highlight tour over the start and end date
 * views.
 */
package id.co.valderex.absence_list

import app.click.ClickHandler
import app.click.ClickDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback.CallbackWrapper
import app.dialogs.AppDialogs
import app.dialogs.ForwardingDismissListener
import app.dialogs.HighlightHelper
import app.feature.dialog.HighlightBuilder
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R
import id.co.fenbetor.commons.qr.QrToolActivity
import ui.absence.AbsenceHighlightCallback
import ui.absence.AbsenceListCallback
import ui.absence.AbsenceViewModel
import ui.absence.ActivityObserver
import ui.binding.AbstractListScreenBinding

class AbsenceListActivity : LocaleActivity() {
	
	/**
	 * Registered as a property initializer because the Activity Result API requires registration
	 * before the activity is started; results go to AbsenceListCallback.
	 */
	val resultLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
		AbsenceListCallback(this)
	)
	
	lateinit var binding: AbstractListScreenBinding
	lateinit var vm: AbsenceViewModel
	
	/**
	 * Current range bounds: onCreate sets both to today, and each date listener replaces one and
	 * reloads using both.
	 */
	var startDate: String? = null
	var endDate: String? = null
	
	@Suppress("MagicNumber")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only request code 1233 with RESULT_OK reloads. It uses today for both bounds, not the
		// startDate and endDate currently held.
		if (requestCode == 1233 && resultCode == Activity.RESULT_OK) {
			val selectedStudent = vm.selectedStudent.value
			vm.loadAbsence(selectedStudent?.id, DateUtils.getToday(), DateUtils.getToday())
		}
		
		super.onActivityResult(requestCode, resultCode, data)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding = DataBindingUtil.setContentView(this, R.layout.absence_list_activity)
		// Created before the binding block, which hands it to the layout and calls into it.
		vm = AbsenceViewModel(AppPreferences(this))
		
		with(binding) {
			lifecycleOwner = this@AbsenceListActivity
			screenData = vm
			
			setSupportActionBar(toolbar)
			supportActionBar?.setDisplayHomeAsUpEnabled(true)
			
			// With both bounds equal, the first load covers a single day.
			startDate = DateUtils.getToday()
			endDate   = DateUtils.getToday()
			
			emptyImage.setImageDrawable(
				ContextCompat.getDrawable(this@AbsenceListActivity, R.drawable.ic_compare_arrows_altenex)
			)
			
			tvSubtitle.setTextColor(
				ContextCompat.getColor(this@AbsenceListActivity, R.color.primaryAltenex)
			)
			tvTitle.setTextColor(
				ContextCompat.getColor(this@AbsenceListActivity, R.color.primaryAltenex)
			)
			
			val bundle = intent?.extras
			// Without extras this is null, and loadAbsence is then called with a null id.
			val selectedStudent = bundle?.getParcelable<Student>("key_data_student")
			
			// Stored before loading so that later reloads and the QR action read this same
			// student.
			vm.selectedStudent.value = selectedStudent
			vm.loadAbsence(selectedStudent?.id, startDate, endDate)
			
			vm.absenceResult.observe(
				this@AbsenceListActivity,
				ActivityObserver(this@AbsenceListActivity, 0)
			)
			vm.absenceData.observe(
				this@AbsenceListActivity,
				AbsenceListCallback(this@AbsenceListActivity)
			)
			vm.errorMessage.observe(
				this@AbsenceListActivity,
				ActivityObserver(this@AbsenceListActivity, 1)
			)
			
			tvSubtitle.setOnClickListener(
				ClickHandler(this@AbsenceListActivity, 1)
			)
			tvTitle.setOnClickListener(
				ClickDispatcher(this@AbsenceListActivity, 1)
			)
			
			val highlights = listOf(
				HighlightHelper.HighlightContent(R.id.tv_star_date, R.string.click_here, R.string.desc_start_date),
				HighlightHelper.HighlightContent(R.id.tv_end_date, R.string.click_here, R.string.desc_end_date)
			)
			val dismissCallback = AbsenceHighlightCallback(
				activity = this@AbsenceListActivity
			)
			val highlightBuilder = HighlightBuilder(
				target = this@AbsenceListActivity,
				dismissListener = ForwardingDismissListener(
					listener = dismissCallback
				)
			)
			// Each highlight registers its view as a target carrying that entry's title and
			// description strings.
			highlights.forEach { item ->
				item?.viewId?.let { viewId ->
					highlightBuilder.addTarget(viewId).apply {
						titleRes = item.titleId
						descriptionRes = item.descId
					}
				}
			}
		}
	}
	
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.qr, menu)
		// Each call adds a new observer that is handed the freshly inflated menu.
		vm.showMenuHighlight.observe(
			this@AbsenceListActivity,
			CallbackWrapper(4, this, menu)
		)
		
		return super.onCreateOptionsMenu(menu)
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				onBackPressed()
			}
			
			R.id.nav_qr_code -> {
				val intent = Intent(this, QrToolActivity::class.java)
				intent.putExtra("key_data_student", vm.selectedStudent.value)
				intent.putExtra("key_data_type", 2)
				
				// Because it goes through resultLauncher, the QR tool's result reaches
				// AbsenceListCallback, not onActivityResult.
				resultLauncher.launch(intent)
			}
		}
		
		return super.onOptionsItemSelected(item)
	}
	
	internal class DismissListener : HighlightHelper.DismissListener {
		
		override fun onDismiss() {
		}
	}
	
	internal class StartDateListener(private val activity: AbsenceListActivity) : AppDialogs.DateSelectedListener {
		
		override fun onDateSelected(date: String?) {
			// Reloads with the new start and the current end date, so the range is always sent as
			// a pair.
			activity.startDate = date
			activity.vm.loadAbsence(
				activity.vm.selectedStudent.value?.id,
				activity.startDate, activity.endDate
			)
		}
	}
	
	internal class EndDateListener(private val activity: AbsenceListActivity) : AppDialogs.DateSelectedListener {
		
		override fun onDateSelected(date: String?) {
			// Mirrors StartDateListener, keeping the current start date.
			activity.endDate = date
			activity.vm.loadAbsence(
				activity.vm.selectedStudent.value?.id,
				activity.startDate, activity.endDate
			)
		}
	}
	
	companion object {
		
		const val defaultValue = 0
	}
}

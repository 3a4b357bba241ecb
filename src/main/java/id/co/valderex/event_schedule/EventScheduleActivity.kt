/*
 * Shows a student's event schedule for the current day of the week. After binding
 * EventScheduleViewModel, it registers highlight targets on the next-day and previous-day buttons
 * through HighlightBuilder, using a dismiss listener that does nothing. It then stores the Student
 * from the intent in the view model's detail and asks the view model to load both the student's
 * schedule and the general schedule for today. Finally it observes selectedItems and results on
 * the view model.
 */
package id.co.valderex.event_schedule

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.callback.ActionCallback
import app.callback2.MultiListener
import app.dialogs.HighlightHelper
import app.dialogs.HighlightHelper.HighlightContent as HighlightItem
import app.dialogs.ForwardingDismissListener
import app.feature.dialog.HighlightBuilder
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import app.util.DateUtils
import ui.dispatch.EventScheduleViewModel
import id.co.welretec.altenex.R
import ui.binding.EventScheduleBaseBinding

class EventScheduleActivity : LocaleActivity() {

    lateinit var binding: EventScheduleBaseBinding
    lateinit var vm: EventScheduleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.event_schedule_activity)
        vm = EventScheduleViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setModel(vm)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each entry pairs a button's view id with a title and a description string resource; both
        // entries share click_here as their title.
        val highlightItems = listOf(
                        HighlightItem(R.id.img_next_day, R.string.click_here, R.string.desc_next_day)
                        , HighlightItem(R.id.img_pref_day, R.string.click_here, R.string.desc_prev_day)
        )
        // Register a highlight target with title and description for each navigation button
        val highlightHelper = HighlightBuilder(this, ForwardingDismissListener(object : HighlightHelper.DismissListener {
            // Dismissing the highlight triggers no further action in this activity.
            override fun onDismiss() {}
        }))
        // Each target returned by addTarget gets its title and description resources copied from
        // the matching entry; entries or view ids that are null are skipped.
        for (item in highlightItems) {
            if (item != null) {
                val viewId = item.viewId
                if (viewId != null) {
                    val target = highlightHelper.addTarget(viewId)
                    target.titleRes = item.titleId
                    target.descriptionRes = item.descId
                }
            }
        }

        val student = intent?.extras?.getParcelable<Student>("key_data_student")
        // Assigned even when null, so detail holds null if the intent lacks the extra.
        vm.detail.value = student
        // getDayOfWeek is called separately for each load, so the two calls each compute the
        // current day on their own.
        vm.loadStudentSchedule(DateUtils.getDayOfWeek(), student?.studentId)

        vm.loadSchedule(DateUtils.getDayOfWeek())

        vm.selectedItems.observe(this, MultiListener(this, 11))

        vm.results.observe(this, ActionCallback(this, 14))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

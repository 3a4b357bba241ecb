/*
 * Lists class attendance for one course and calendar for the current month. onCreate binds the
 * layout to an AbsenceViewModel and styles the toolbar. It builds a "yyyy-MM" month key and a "MMM
 * yyyy" title, reads the ids from the intent extras, and then asks the view model to load the
 * list. Results arrive through absenceClassList, which sets the empty state and rebuilds the
 * RecyclerView adapter with an AbsenceItemListener. Errors are shown in a snackbar. The toolbar's
 * date item opens a month-year picker built with AbsenceClassPicker.
 */
package id.co.welretec.employee.academic.absece_class

import app.click.ClickHandler
import app.attendance.ConsumerAdapter
import absence.view.AbsenceClassPicker
import absence.view.AbsenceViewModel
import app.absence.adapter.AbsenceDayAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AppUtils
import app.databinding.AbsenceClassBinding
import app.dialogs.AppDialogs
import id.co.welretec.altenex.R
import java.text.SimpleDateFormat
import java.util.Calendar
import locale.LocaleBaseActivity
import app.viewmodel2.CallbackObserver
import app.util.AppPreferences
import app.util.DateUtils

class AbsenceClassActivity : LocaleBaseActivity() {

    lateinit var binding: AbsenceClassBinding
    lateinit var viewModel: AbsenceViewModel

    /**
     * courseId, calendarId and yearMonth are the three arguments given to loadAbsenceClass.
     */
    var courseId: Int? = null
    var calendarId: Int? = null
    var yearMonth: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.absence_class_activity)
        viewModel = AbsenceViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setAbsenceModel(viewModel)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setNavigationIcon(ContextCompat.getDrawable(this@AbsenceClassActivity, R.drawable.ic_nav_back_altenex))
            setNavigationOnClickListener(ClickHandler(this@AbsenceClassActivity, 7))
        }
        binding.tvTitle.setTextColor(ContextCompat.getColor(this@AbsenceClassActivity, R.color.primaryAltenex))

        val calendar = Calendar.getInstance(DateUtils.DEFAULT_LOCALE)
        calendar.timeInMillis = System.currentTimeMillis()
        // The month is zero-padded to two digits after a four-digit year and a dash, and
        // DEFAULT_LOCALE fixes the digits and calendar used.
        yearMonth = SimpleDateFormat("yyyy-MM", DateUtils.DEFAULT_LOCALE).format(calendar.time)
        // The title uses its own calendar and the short month name, which DEFAULT_LOCALE also
        // formats.
        val titleCalendar = Calendar.getInstance(DateUtils.DEFAULT_LOCALE)
        titleCalendar.timeInMillis = System.currentTimeMillis()
        binding.tvTitle.text = "${resources.getString(R.string.absence)} ${SimpleDateFormat("MMM yyyy", DateUtils.DEFAULT_LOCALE).format(titleCalendar.time)}"

        viewModel.errorMessage.observe(this, CallbackObserver(22) { it: String? ->
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, it)
        })

        // A missing extra gives 0 through the default. Only a null intent or null extras leave the
        // id null.
        courseId = intent?.extras?.getInt("key_course_id", 0)
        calendarId = intent?.extras?.getInt("key_calender_id", 0)

        // launchWhenCreated starts the load once the lifecycle reaches CREATED and suspends it
        // while below that state.
        lifecycleScope.launchWhenCreated {
            viewModel.loadAbsenceClass(
                courseId,
                calendarId,
                yearMonth
            )
        }

        // Each emission replaces the whole adapter with a new AbsenceDayAdapter over the new
        // items.
        viewModel.absenceClassList.observe(this, ConsumerAdapter(19) { items ->
            val isEmpty = items == null || items.isEmpty()
            viewModel.emptyState.set(isEmpty)

            val context = this@AbsenceClassActivity
            binding.rcvAbsence.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(context)
                // The count check stops a new divider from stacking on every emission.
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = AbsenceDayAdapter(
                    items,
                    AbsenceItemListener(
                        context
                    )
                )
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_top_absence, menu)
        // The icon is set on the menu's first item, so the date item has to stay first in
        // menu_top_absence.
        menu?.getItem(0)?.icon =
            ContextCompat.getDrawable(this, R.drawable.ic_date_search_altenex)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.nav_date -> {
            AppDialogs.showMonthYearPicker(
                this,
                AbsenceClassPicker(
                    this
                )
            )
            // Returning true marks the date item as handled, so the superclass is not consulted.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        val defaultValue = 0
    }

}

/*
 * Checks ScheduleViewModel and EventScheduleViewModel against a local Backend, plus the schedule
 * screen's binding. loaded clears students, asks for one day's lessons of student 101 and waits
 * for the result, so one view model can be reused across days. Day 1 has one lesson, while day 3
 * has none and sets empty. The binding test sets the flags by hand: loading shows the progress
 * bar, and an empty day shows the image view.
 */
package app.selronia.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import id.co.welretec.altenex.R
import app.util.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend
import ui.binding.ScheduleCalendarBinding
import ui.dispatch.EventScheduleViewModel

/** E5 study schedule and E7 event schedule against the backend stand-in: a day's lessons of one student. */
@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    private fun ScheduleViewModel.loaded(day: Int): ScheduleViewModel {
        // Clearing first makes the wait below see this call's result, not the list from an earlier
        // day.
        students.value = null
        loadStudents(day, 101, 7)
        // The wait also ends once loading is false, so a load that publishes no list does not run
        // the full ten seconds.
        await { students.value != null || loading.get() == false }
        return this
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Sleeps before idling so background work has time to post. The final idle delivers
        // anything posted after the last check.
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDaysLessonsLoadAndAnEmptyDayShowsEmpty() {
        val vm = ScheduleViewModel(start.Host.signIn("parent", "parent123")).loaded(1)
        assertEquals(listOf("Matematika"), vm.students.value!!.map { it.ngSubject?.name })
        assertEquals(false, vm.empty.get())
        assertEquals(false, vm.loading.get())

        vm.loaded(3)
        assertEquals(emptyList<String>(), vm.students.value!!.map { it.ngSubject?.name })
        assertEquals(true, vm.empty.get())
    }

    @Test
    fun theScreenShowsProgressWhileLoadingAndTheImageWhenTheDayIsEmpty() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // what the valderex mapper does for layout/study_schedule_activity_0
        val binding = ScheduleCalendarBinding(null, inflater.inflate(R.layout.study_schedule_activity, null))
        val vm = ScheduleViewModel(AppPreferences(RuntimeEnvironment.getApplication()))
        binding.setViewModel(vm)
        vm.loading.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.mboundView1.visibility)

        vm.loading.set(false)
        vm.empty.set(true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.mboundView1.visibility)
    }

    @Test
    fun theEventScheduleOfAStudentsDayLoads() {
        val vm = EventScheduleViewModel(start.Host.signIn("parent", "parent123"))
        vm.loadStudentSchedule(2, 101)
        await { vm.results.value != null }
        assertEquals(listOf("Bahasa Indonesia"), vm.results.value!!.map { it.title })
        assertEquals(false, vm.empty.get())
        assertEquals(false, vm.loading.get())
    }
}

/*
 * Binds AgendaClassViewModel to the agenda list layout and checks that its empty and loading flags
 * drive the visibility of the empty icon and the progress bar. The binding is built directly over
 * an inflated view. executePendingBindings is called after each change because observable field
 * updates are applied on the next binding pass.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.agenda.ui.AgendaClassViewModel
import app.util.AppPreferences
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** H4: the class agenda list shows its empty mark and progress bar from the view model's state. */
@RunWith(RobolectricTestRunner::class)
class AgendaListBindingTest {
    @Test
    fun emptyMarkAndProgressFollowTheViewModel() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // what the employee mapper does for layout/agenda_class_activity_0
        val binding = AgendaListBinding(null, inflater.inflate(R.layout.agenda_class_activity, null))
        val vm = AgendaClassViewModel(AppPreferences(app))
        binding.setViewModel(vm)
        binding.executePendingBindings()
        // With neither flag set, both views start hidden.
        assertEquals(View.GONE, binding.ivIcon.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)

        vm.empty.set(true)
        vm.loading.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.ivIcon.visibility)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
    }
}

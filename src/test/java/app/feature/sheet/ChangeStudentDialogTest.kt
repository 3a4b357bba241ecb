/*
 * Follows a parent from the home fragment through the payment tab's student picker to the payment
 * screen and back. The picker lists two children. Tapping the second must queue the payment
 * activity with that child as the student extra. When the home tab is chosen again, the home must
 * show that child. Each step that waits on backend data or a fragment transaction is wrapped in
 * Host.settle.
 */
package app.feature.sheet

import android.graphics.Rect
import android.view.View
import app.model.item.Student
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import mainmenu.BmsParentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** C5: the parent home's payment tab opens the student picker; the chosen child opens the payment screen and is the one the home shows next. */
@RunWith(RobolectricTestRunner::class)
class ChangeStudentDialogTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun paymentTabSwitchesTheActiveStudent() {
        Host.signIn("parent", "parent123")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A var, because the home fragment is looked up again after the tab switch; the old
        // instance may no longer be the one in the container.
        var home = main.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertTrue(Host.settle { home.binding.tvStudentName.isShown && home.binding.tvStudentName.text == "Budi Santoso" })

        main.binding.bottomNav.findViewById<View>(R.id.nav_payment).performClick()
        Host.settle { main.supportFragmentManager.findFragmentByTag("ChangeStudentDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as ChangeStudentDialog
        assertTrue(Host.settle { (dialog.binding.list.adapter?.itemCount ?: 0) == 2 })
        val siti = dialog.binding.list.findViewHolderForAdapterPosition(1)!!.itemView
        // The row must be on screen, not only bound, before it is clicked.
        assertTrue(siti.getGlobalVisibleRect(Rect()))
        siti.performClick()

        val payment = shadowOf(main).nextStartedActivity
        assertEquals("id.co.fennovo.PaymentActivity", payment.component!!.className)
        // getParcelableExtra with only a key is deprecated on newer Android APIs, hence the
        // suppression.
        @Suppress("DEPRECATION")
        assertEquals(102, payment.getParcelableExtra<Student>("key_data_student")!!.id)

        main.binding.bottomNav.findViewById<View>(R.id.nav_home).performClick()
        assertTrue(Host.settle {
            home = main.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
            home.view != null && home.binding.tvStudentName.isShown && home.binding.tvStudentName.text == "Siti Aminah"
        })
    }
}

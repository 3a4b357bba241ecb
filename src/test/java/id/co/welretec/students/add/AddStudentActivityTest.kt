/*
 * Covers adding a child as a parent. The first test goes from home's academic tab to the students
 * screen and its add menu. There it checks the NIS field: empty gives the layout's Required error,
 * an unknown code shows the server's answer, and a known code fills the name. The registration tap
 * starts OtpActivity, which gets the code the backend sent; the results are then passed back by
 * hand, and the students pager grows from two pages to three. The second test opens the add screen
 * directly and checks where the name and class go.
 */
package id.co.welretec.students.add

import android.app.Activity
import android.widget.TextView
import id.co.brimeza.otp.OtpActivity
import id.co.welretec.altenex.R
import id.co.welretec.students.StudentActivity
import id.co.welretec.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import start.Host.texts

/** C4: from the students screen's add item a parent finds a child by NIS, confirms the OTP and binds it; it is a new page. An unknown NIS shows the school's answer. */
@RunWith(RobolectricTestRunner::class)
class AddStudentActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aChildFoundByNisIsBoundAfterTheOtpAndGetsItsPage() {
        Host.signIn("parent", "parent123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For a parent, picking the academic tab starts StudentActivity instead of swapping a
        // fragment.
        home.binding.bottomNav.selectedItemId = R.id.nav_academic
        val students = Robolectric.buildActivity(StudentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pager = students.binding.viewPager
        // The pager has two pages before the child is added.
        assertTrue(Host.settle { pager.adapter?.count == 2 })

        shadowOf(students).clickMenuItem(R.id.nav_student_add)
        val open = shadowOf(students).nextStartedActivity
        val add = Robolectric.buildActivity(AddStudentActivity::class.java, open).setup().get()
        // Submitting with the field empty is caught on the screen itself as the input layout's
        // error.
        add.binding.submitButton.performClick()
        assertEquals("Required", add.binding.codeInputLayout.error)
        add.binding.codeInput.setText("2024999")
        add.binding.submitButton.performClick()
        // The server's "Not found" answer is looked for among all the texts under the coordinator.
        assertTrue(Host.settle { "Not found" in texts(add.binding.coordinator) })
        add.binding.codeInput.setText("2024003")
        add.binding.submitButton.performClick()
        assertTrue(Host.settle { add.binding.nameText.text == "Agus Hidayat" })

        add.binding.registrationLayout.performClick()
        val otpIntent = shadowOf(add).nextStartedActivity
        val otp = Robolectric.buildActivity(OtpActivity::class.java, otpIntent).setup().get()
        assertTrue(Host.settle { otp.binding.note1.text == "OTP sent" })
        // sentCode returns the code the backend issued, and entering it is expected to finish the
        // OTP screen without any other tap.
        otp.binding.pinInput.setText(backend.sentCode(103))
        assertTrue(Host.settle { otp.isFinishing })
        // Robolectric does not pass results between activities built on their own, so each result
        // is delivered with receiveResult and the intent that was started.
        shadowOf(add).receiveResult(otpIntent, shadowOf(otp).resultCode, null)
        assertTrue(Host.settle { add.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        shadowOf(students).receiveResult(open, Activity.RESULT_OK, null)
        // The OK result from the add screen is expected to reload the students, adding one page.
        assertTrue(Host.settle { pager.adapter?.count == 3 })
    }

    @Test
    fun aFoundChildShowsItsNameAndClassInTheirOwnPlaces() {
        Host.signIn("parent", "parent123")
        val add = Robolectric.buildActivity(AddStudentActivity::class.java).setup().get()
        add.binding.codeInput.setText("2024003")
        add.binding.submitButton.performClick()
        val name = add.findViewById<TextView>(R.id.tv_name)
        assertTrue(Host.settle { name.text == "Agus Hidayat" })
        // The class is shown in its own tv_class_name view, apart from the name.
        assertEquals("4A", add.findViewById<TextView>(R.id.tv_class_name).text.toString())
    }
}

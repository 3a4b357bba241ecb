/*
 * Inflates app layouts under the app theme and checks that the views other code finds by id exist
 * with the expected types. The second test also checks the tags on the login layout's root and on
 * an inner view, which a generated binding uses to match an inflated view to its layout.
 */
package app.dialogs

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's layouts inflate with the views its code looks up, in the form the binding runtime reads. */
@RunWith(RobolectricTestRunner::class)
class DialogLayoutsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun yesNoDialogHasTheViewsAppDialogsLooksUp() {
        val view = inflater.inflate(R.layout.dialog_yes_no, null)
        // These is checks also fail on a missing id, since findViewById then returns null and null
        // is no instance of any type.
        assertTrue(view.findViewById<RelativeLayout>(R.id.lyt_header) is RelativeLayout)
        // Setting and reading back the title shows the view is a working TextView, not only
        // present.
        view.findViewById<TextView>(R.id.tv_title).text = "Keluar"
        assertEquals("Keluar", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(view.findViewById<ImageView>(R.id.img_close) is ImageView)
        assertTrue(view.findViewById<TextView>(R.id.tv_msg) is TextView)
        assertTrue(view.findViewById<MaterialButton>(R.id.btn_ok) is MaterialButton)
        assertTrue(view.findViewById<MaterialButton>(R.id.btn_cancel) is MaterialButton)
    }

    @Test
    fun bindingLayoutCarriesTheRootAndBindingTags() {
        val root = inflater.inflate(R.layout.login_activity, null) as RelativeLayout
        assertEquals("layout/login_activity_0", root.tag)
        assertEquals("binding_1", root.findViewById<android.view.View>(R.id.stack_1).tag)
        assertTrue(root.findViewById<MaterialButton>(R.id.btn_login_as_guest) is MaterialButton)
    }
}

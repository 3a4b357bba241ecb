/*
 * Sets up the development screen. It inflates its layout, paints the root view with the primary
 * colour, and gives the back button a DispatchClickListener built from this activity and the code
 * 2.
 */
package id.co.fenbetor.commons.devel

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.DispatchClickListener
import com.google.android.material.button.MaterialButton
import id.co.welretec.altenex.R

class DevelopmentActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.development_activity)
        findViewById<RelativeLayout>(R.id.root_view).apply {
            setBackgroundColor(ContextCompat.getColor(this@DevelopmentActivity, R.color.primaryAltenex))
        }
        findViewById<MaterialButton>(R.id.btn_back).apply {
            setOnClickListener(
                DispatchClickListener(this@DevelopmentActivity, 2)
            )
        }
    }

}

/*
 * Runs a stepwise payment flow in one activity, showing one step fragment at a time in
 * container_payment and mirroring the step's title into a TextViewModel bound to the toolbar
 * layout. onCreate picks the starting step from the intent extras. An invoice extra always opens
 * the channel step with a placeholder student; otherwise a parcelled student plus a view-type
 * number chooses the step. Every step goes through replaceFragment, which pushes a back-stack
 * entry, so back and up pop steps until one remains and then close the activity. The student field
 * is shared with the menu action that opens the payment history.
 */
package id.co.fennovo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.payment.ui.ChannelFragment
import app.component.ComponentFragment
import app.ui.ConfirmFragment
import app.feature.detail.PreviewFragment
import id.co.welretec.altenex.R
import id.co.fennovo.history.PaymentHistoryActivity
import app.payment.RequestInvoice
import app.model.item.Student
import app.base2.BaseActivity
import app.shell.TextViewModel
import app.ui.binding.ToolbarBindingBase

class PaymentActivity : BaseActivity() {
    lateinit var binding: ToolbarBindingBase
    lateinit var viewModel: TextViewModel

    /**
     * Stays null when no student extra is given; otherwise set in onCreate and later forwarded
     * as-is to the history screen, so that screen can receive null or the invoice placeholder.
     */
    var student: Student? = null

    /**
     * Sets the toolbar title first, then swaps the fragment with enter/exit animations and none on
     * pop (0, 0). The entry is added to the back stack under the title, so even the first step
     * counts as one entry.
     */
    fun replaceFragment(fragment: Fragment, titlePayment:String) {
        viewModel.text.set(titlePayment)
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_anim, R.anim.exit_anim, 0, 0)
                .addToBackStack(titlePayment)
                .replace(R.id.container_payment, fragment)
                .commit()
    }

    override fun onBackPressed() {
        // With one entry left, popping would empty the container, so the activity closes and
        // reports RESULT_CANCELED instead of showing a blank screen.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            super.onBackPressed()
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)
        viewModel = TextViewModel()

        binding.lifecycleOwner = this
        binding.item = viewModel

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The activity needs extras: if the intent carries none, the `!!` throws before any step
        // is chosen.
        val isDirectPayment = intent.extras?.containsKey("key_data_invoice")!!
        if (isDirectPayment) {
            // Null only if the extra was put with a null value, because the key is known to exist
            // here.
            val requestInvoice = intent?.extras?.takeIf { it.containsKey("key_data_invoice") }?.getParcelable<RequestInvoice>("key_data_invoice")
            // A direct invoice payment always starts at the channel step
            when (2) {
                1 -> {
                    replaceFragment(ComponentFragment(student), getString(R.string.payment_component))
                    viewModel.text.set(getString(R.string.payment_component))
                }
                2 -> {
                    // Placeholder student with id -1 that carries only the invoice's usersId, so
                    // the history action still has a user to send.
                    student = Student(-1)
                    student?.usersId = requestInvoice?.usersId

                    val bundle = Bundle()
                    val fragment = ChannelFragment()
                    // The channel step reads the invoice under "key_data_request_invoice", a
                    // different key from the intent's "key_data_invoice".
                    bundle.putParcelable("key_data_request_invoice", requestInvoice)
                    fragment.arguments = bundle
                    replaceFragment(fragment, getString(R.string.payment_channel))
                    viewModel.text.set(getString(R.string.payment_channel))
                }
                3 -> {
                    val bundle = Bundle()
                    bundle.putParcelable("key_data_invoice", requestInvoice)
                    val fragment = ConfirmFragment()
                    fragment.arguments = bundle
                    replaceFragment(fragment, getString(R.string.payment_confirm))
                    viewModel.text.set(getString(R.string.payment_confirm))
                }
                4 -> {
                    replaceFragment(PreviewFragment(), getString(R.string.payment_preview))
                    viewModel.text.set(getString(R.string.payment_preview))
                }
                else -> {
                    replaceFragment(ComponentFragment(student), getString(R.string.payment_component))
                    viewModel.text.set(getString(R.string.payment_component))
                }
            }
        } else {
            // If the student extra is missing, the let block below is skipped and no step is
            // shown, leaving the container empty.
            student = intent?.extras?.takeIf { it.containsKey("key_data_student") }?.getParcelable("key_data_student")
            // A missing key_data_view_type defaults to 1, the component step, and any value other
            // than 1 to 4 also lands there. Steps 2 and 3 here get no arguments, unlike the
            // invoice path.
            student?.let { stu ->
                when (intent?.extras?.getInt("key_data_view_type", 1)) {
                    1 -> {
                        replaceFragment(ComponentFragment(stu), getString(R.string.payment_component))
                        viewModel.text.set(getString(R.string.payment_component))
                    }
                    2 -> {
                        replaceFragment(ChannelFragment(), getString(R.string.payment_channel))
                        viewModel.text.set(getString(R.string.payment_channel))
                    }
                    3 -> {
                        replaceFragment(ConfirmFragment(), getString(R.string.payment_confirm))
                        viewModel.text.set(getString(R.string.payment_confirm))
                    }
                    4 -> {
                        replaceFragment(PreviewFragment(), getString(R.string.payment_preview))
                        viewModel.text.set(getString(R.string.payment_preview))
                    }
                    else -> {
                        replaceFragment(ComponentFragment(stu), getString(R.string.payment_component))
                        viewModel.text.set(getString(R.string.payment_component))
                    }
                }
            }
        }
    }

    /**
     * Adds the history action, shown in the toolbar when space allows; returning true makes the
     * menu appear.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Item 222 opens the payment history
        menu?.add(0, 222, 0, R.string.payment_history)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            222 -> {
                val hestoryIntent = Intent(this, PaymentHistoryActivity::class.java)
                hestoryIntent.putExtra("key_data_student", student)
                // Request code 81 tags the history screen's result for this activity.
                startActivityForResult(hestoryIntent, 81)
            }
            // The up arrow uses the same logic as the back key, so it steps back one fragment
            // rather than closing the activity at once.
            android.R.id.home -> onBackPressed()
        }

        // Every item, handled or not, still goes to the superclass.
        return super.onOptionsItemSelected(item)
    }
}

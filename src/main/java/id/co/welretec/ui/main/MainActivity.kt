/*
 * Hosts the parent dashboard screen and routes the user from it to event and news lists, detail
 * pages, login and the add-student flow. onCreate binds the layout, builds MainViewModel from
 * AppPreferences, wires the bottom navigation, may show a home popup, enqueues background workers
 * and then calls setupHome. setupHome adds a BmsParentFragment to main_container and hands it
 * eventNewsListener, whose callbacks start activities or push fragments onto the back stack. The
 * lateinit binding and vm must be assigned in onCreate before setToolbar, setupHome or
 * checkLoginAccess run.
 */
package id.co.welretec.ui.main

import id.co.welretec.students.add.AddStudentActivity
import id.co.welretec.ui.event.detail.DetailNewsEventActivity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.absence.fragment.CallbackDispatcher
import app.base2.BaseActivity
import app.callback2.MultiListener
import app.databinding2.MainBinding
import app.dialogs.AppDialogs
import app.dialogs.EmployeeListener
import app.dialogs.OnFragmentListener
import androidx.fragment.app.Fragment
import id.co.brimeza.login.LoginActivity
import id.co.welretec.core.PusherBeamWorker
import id.co.welretec.core.PusherPrivateConnectorWorker
import id.co.welretec.altenex.R
import id.co.welretec.ui.event.EventNewsActivity
import intents.ActivityIntents
import ui.student.MainAddStudentLauncher
import ui.student.MainViewModel
import mainmenu.BmsParentFragment
import app.employee.home.MainNavigationListener
import notifications.NotificationHandler
import app.state.PopupDialogFragment
import app.util.AppPreferences
import app.publication.ResponsePublication
import app.feature.sheet.ChangeStudentDialog
import app.ui.util.AppUtils

class MainActivity :
    BaseActivity() {
    lateinit var binding: MainBinding
    lateinit var vm: MainViewModel
    var prefs: AppPreferences? = null
    /**
     * The callback is empty, so any result from an activity started with this launcher is dropped.
     * Launchers are registered as fields because registration has to happen before the activity is
     * started.
     */
    val homeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * The parent dashboard's host: the home lists and their items.
     */
    interface FragmentListener : OnFragmentListener, EmployeeListener

    /**
     * The "key_data" extra tells EventNewsActivity which list to open: 1 from onSeeAllList, 2 from
     * onSeeAllPublication.
     */
    val eventNewsListener = object : FragmentListener {
        override fun onSeeAllList() {
            val intent = Intent(this@MainActivity, EventNewsActivity::class.java)
            intent.putExtra("key_data", 1)
            startActivity(intent)
        }

        override fun onDataItemSelected(item: ResponsePublication.DataItem) {
            // Only items whose isPlainText() is true open the detail screen, with the whole item
            // passed as "key_data". Any other item is ignored.
            if (item?.isPlainText()!!) {
                val intent = Intent(this@MainActivity, DetailNewsEventActivity::class.java)
                intent.putExtra("key_data", item)
                this@MainActivity.startActivity(intent)
            }
        }

        override fun onSeeAllPublication() {
            val intent = Intent(this@MainActivity, EventNewsActivity::class.java)
            intent.putExtra("key_data", 2)
            startActivity(intent)
        }

        // The position is ignored. Each fragment is added to main_container with a back-stack
        // entry, so Back returns to the previous content.
        override fun replace(position: Int, fragment: Fragment) {
            AppUtils.addFragmentToBackStack(fragment, supportFragmentManager, R.id.main_container)
        }

        // A null item does nothing. Otherwise the same plain-text rule as onDataItemSelected
        // applies.
        override fun onMenuClick(item: ResponsePublication.DataItem?) {
            item?.let { onDataItemSelected(it) }
        }

        // A refresh repeats all of setupHome, so it enqueues both workers again and adds another
        // BmsParentFragment.
        override fun onRefresh() {
            setupHome()
        }
    }
    val navigationListener = MainNavigationListener(this, 1)

    val addStudentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 5)
    )

    val profileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiListener(this, 28)
    )

    /**
     * A guest sees the guest-access snackbar and gets false. Any other user gets the result of
     * isLoggedIn, which can also be false.
     */
    fun checkLoginAccess(): Boolean {
        return if (ActivityIntents.isGuest(this@MainActivity)) {
            AppUtils.showErrorSnackbar(
                binding.coordinatorLayout,
                binding.bottomNav,
                getString(R.string.error_message_guest_access)
            )
            false
        } else {
            ActivityIntents.isLoggedIn(this@MainActivity)
        }
    }


    /**
     * Each worker gets its own beginWith chain, so WorkManager sets no order between the two
     * requests, and every call enqueues a new pair.
     */
    fun setupHome() {
        val pusherPrivateConnector =
            OneTimeWorkRequestBuilder<PusherPrivateConnectorWorker>().build()
        WorkManager.getInstance(this).beginWith(listOf(pusherPrivateConnector)).enqueue()

        val pusherBeam =
            OneTimeWorkRequestBuilder<PusherBeamWorker>().build()
        WorkManager.getInstance(this).beginWith(listOf(pusherBeam)).enqueue()
        setToolbar(resources.getString(R.string.home), true)
        // statusCode is set to 1 each time the home view is rebuilt.
        vm.statusCode.set(1)
        AppUtils.addFragment(
            BmsParentFragment(eventNewsListener),
            supportFragmentManager, R.id.main_container
        )
    }


    fun openAddStudent() {
        addStudentLauncher.launch(Intent(this, AddStudentActivity::class.java))
    }

    /**
     * The white container background is applied only when show is true. The title, logo and
     * colours are reset on every call.
     */
    fun setToolbar(title: String, show: Boolean) {
        if (show) {
            AppUtils.setWhiteBackground(binding.mainContainer)
        }
        vm.isVisible.set(show)
        binding.tvTitle.text = title
        binding.toolbar.setBackgroundColor(Color.WHITE)
        AppUtils.loadImageResource(binding.imgLogo, R.drawable.logo_toolbar_altenex, 3)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
    }

    /**
     * Clears the stored session and opens the login, as a guest's login dialog does.
     */
    fun logout() {
        // commit() writes synchronously, so every stored preference is already cleared when the
        // login screen opens.
        prefs?.sharedPreferences?.edit()?.clear()?.commit()
        val intent = Intent(this@MainActivity, LoginActivity::class.java)
        intent.putExtra("key_type", 2)
        // Uses the same "key_type" value of 2 and request code 12 as the login started from
        // showLoginDialog.
        this@MainActivity.startActivityForResult(intent, 12)
    }

    fun showLoginDialog() {
        val message = "Silahkan login untuk bisa menggunakan fitur ini. "
        val title = "Peringatan"
        // The login screen opens only from the dialog's confirm action. Declining just closes the
        // dialog.
        AppDialogs.showYesNoDialog(this, message, title, object : AppDialogs.ActionListener {
            override fun onAction() {
                val intent = Intent(this@MainActivity, LoginActivity::class.java)
                intent.putExtra("key_type", 2)
                this@MainActivity.startActivityForResult(intent, 12)
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because every later step reads binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        val appPreferences = AppPreferences(this)
        prefs = appPreferences
        vm = MainViewModel(appPreferences)
        binding.lifecycleOwner = this
        binding.viewModel = vm
        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()
        binding.bottomNav.setOnItemSelectedListener(navigationListener)
        setToolbar(resources.getString(R.string.home), true)
        vm.errorMessage.observe(
            this,
            Observer { value ->
                AppUtils.showErrorSnackbar(
                    binding.coordinatorLayout,
                    binding.bottomNav,
                    value
                )
            }
        )
        // The parent menu is inflated here, after the selection listener is attached.
        binding.bottomNav.inflateMenu(R.menu.menu_parent)


        // The home popup is shown when its preference flag is set to 1
        val configHomePopup =
            prefs?.let { it.sharedPreferences.getInt(it.configHomePopup, 0) == 1 } ?: false
        // savedInstanceState is non-null when the activity is recreated, so the popup appears only
        // on a fresh start and does not reappear after, say, a rotation.
        if (configHomePopup && savedInstanceState == null) {
            PopupDialogFragment().show(
                supportFragmentManager,
                PopupDialogFragment::class.java.name
            )
        }

        // setupHome enqueues another PusherBeamWorker right after this, so a fresh start enqueues
        // two such requests.
        val pusherBeam =
            OneTimeWorkRequestBuilder<PusherBeamWorker>().build()
        WorkManager.getInstance(this).beginWith(listOf(pusherBeam)).enqueue()
        setupHome()
        // If "notification_key_id" is missing, id is null. If it is present but not an int, getInt
        // falls back to 0.
        if (intent?.hasExtra("notification_key_source")!!) {
            val source = intent.takeIf { it.hasExtra("notification_key_source") }?.extras
                ?.getString("notification_key_source")

            val id = intent.takeIf { it.hasExtra("notification_key_id") }?.extras
                ?.getInt("notification_key_id", 0)

            NotificationHandler.handle(this@MainActivity, source, id)
        }
    }

    /**
     * Only nav_student_list gets extra handling, a student-change sheet. Every item is still
     * passed to super, and super's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_student_list -> {
                ChangeStudentDialog.ChangeStudentLauncher.show(
                    supportFragmentManager,
                    MainAddStudentLauncher(this)
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        const val initialTab = 0
    }
}

/*
 * Shows the user's students as pages of a ViewPager and lets the user add or pick a student from
 * the toolbar menu. loadStudents fills viewModel.items. Each emission rebuilds the pager, its page
 * listener and the icon handlers. Adding a student returns through onActivityResult. RESULT_OK
 * triggers a reload, and any other result posts a message that the message observer shows as a
 * snackbar. A value on viewModel.result also triggers a reload.
 */
package id.co.welretec.students

import id.co.welretec.students.add.AddStudentActivity
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.dialogs.HighlightHelper
import app.feature.sheet.ChangeStudentDialog
import app.student.list.StudentPagerAdapter
import student.StudentCallback
import student.StudentState
import app.ui.util.AppUtils
import app.databinding2.ToolbarPagerBinding
import kotlinx.coroutines.launch
import android.os.Bundle
import id.co.welretec.altenex.R
import app.model.item.Student
import app.util.AppPreferences

class StudentActivity : BaseActivity() {
    companion object {
        /**
         * Request code shared by both add-student launches and matched in onActivityResult.
         */
        const val REQUEST_CODE_ADD_STUDENT = 1123
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: ToolbarPagerBinding
    lateinit var viewModel: StudentState
    /**
     * Remembers the current listener so the next emission can detach it before adding a new one.
     */
    private var pageChangeListener: StudentPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.student_activity)

        viewModel =
            StudentState(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.titleText.text = resources.getString(R.string.list_student)

        // The first load runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.loadStudents()
        }

        // Every emission of the list rebuilds the pager adapter, replaces the page listener and rebinds
        // both icon click handlers.
        viewModel.items.observe(this, Observer {
            val manager = supportFragmentManager
            val callback = StudentCallback(this)
            val adapter = StudentPagerAdapter(manager, it, callback)
            binding.viewPager.adapter = adapter

            // A non-null students list gets the same icon state as page 0 in
            // StudentPageChangeListener, because onPageSelected is not called for the initial
            // page.
            if (adapter.students != null) {
                binding.menuIcon.visibility = View.GONE
                binding.backIcon.visibility = View.VISIBLE
            }

            // Without this removal, each emission would add another listener, and stale lists
            // would keep toggling the icons.
            pageChangeListener?.let { old -> binding.viewPager.removeOnPageChangeListener(old) }
            val listener = StudentPageChangeListener(this, it)
            binding.viewPager.addOnPageChangeListener(listener)
            pageChangeListener = listener

            binding.menuIcon.setOnClickListener {
                openOptionsMenu()
            }

            binding.backIcon.setOnClickListener {
                // The adapter is notified before the activity finishes.
                binding.viewPager.adapter?.notifyDataSetChanged()
                finish()
            }
        })

        viewModel.message.observe(this, Observer {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinatorLayout, it)
        })

        // Any result value, whatever it holds, triggers a full reload of the list.
        viewModel.result.observe(this, Observer {
            viewModel.loadStudents()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_top_add_student, menu)

        // Highlights are queued for the add and list menu items, with an explanation string for
        // each. Dismissal does nothing.
        HighlightHelper.showHighlights(this,
            menu, mutableListOf(
                HighlightHelper.HighlightContent(
                    R.id.nav_student_add,
                    R.string.click_here,
                    R.string.desc_add_student
                ),
                HighlightHelper.HighlightContent(
                    R.id.nav_student_list,
                    R.string.click_here,
                    R.string.desc_list_student
                )
            ),
        object : HighlightHelper.DismissListener {
            override fun onDismiss() {

            }
        })
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_student_add -> {
                startActivityForResult(Intent(this, AddStudentActivity::class.java), REQUEST_CODE_ADD_STUDENT)
            }

            R.id.nav_student_list -> {
                // Dismissing the picker opens the add screen with the same request code. Choosing
                // a student jumps the pager to its index, and a null index leaves the page
                // unchanged.
                ChangeStudentDialog.ChangeStudentLauncher.show(supportFragmentManager, object : ChangeStudentDialog.ChangeStudentListener {
                    override fun onDismiss() {
                        val intent = Intent(this@StudentActivity, AddStudentActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_ADD_STUDENT)
                    }

                    override fun onStudentChanged(student: Student?, index: Int?) {
                        index?.let {
                            binding.viewPager.currentItem = it
                        }
                    }
                })
            }
        }

        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADD_STUDENT) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loadStudents()
            } else {
                // Setting message here makes the observer above show the cancel text as a
                // snackbar; any resultCode other than RESULT_OK counts as cancelled.
                viewModel.message.value = resources.getString(R.string.cancel_add_student_message)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

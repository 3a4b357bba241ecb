/*
 * Shows the list of class agenda entries for one class whose id arrives in the launching intent.
 * onCreate binds the layout to an AgendaClassViewModel and asks it to reload for that id. Each
 * time the view model publishes a new agenda list, the RecyclerView's adapter is rebuilt. A
 * successful save, or a RESULT_OK answer to request 123, triggers another reload with the same
 * stored classId.
 */
package id.co.welretec.employee.academic.agenda_class

import app.click.ClickDispatcher
import app.agenda.AgendaClassAdapter
import app.agenda.ui.AgendaClassViewModel
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AppUtils
import app.databinding.AgendaBaseBinding
import id.co.welretec.altenex.R
import kotlinx.coroutines.launch
import locale.LocaleBaseActivity
import app.util.AppPreferences

class AgendaClassActivity : LocaleBaseActivity() {

    private lateinit var binding: AgendaBaseBinding

    lateinit var viewModel: AgendaClassViewModel

    /**
     * Stays null when the intent has no key_id extra, and every later reload then passes null.
     */
    private var classId : Int? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.agenda_class_activity)
        viewModel = AgendaClassViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)

        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@AgendaClassActivity, R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener(ClickDispatcher(this@AgendaClassActivity, 6))
        }

        binding.tvTitle.apply {
            text = resources.getString(R.string.class_journal)
            setTextColor(ContextCompat.getColor(this@AgendaClassActivity, R.color.primaryAltenex))
        }

        // Without the extra, no load starts and the view model's errorMessage is set instead.
        if (intent?.hasExtra("key_id")!!) {
            classId = intent?.extras?.getInt("key_id", DEFAULT_ID)
            lifecycleScope.launchWhenCreated {
                viewModel.reload(classId)
            }
        } else {
            viewModel.errorMessage.setValue("Somethin Wrong")
        }

        // Each new list replaces the layout manager and the adapter outright, rather than updating
        // the existing adapter.
        viewModel.agendas.observe(this, Observer {
            binding.rcvAgenda.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@AgendaClassActivity)
                adapter = AgendaClassAdapter(it, AgendaClassListener(this@AgendaClassActivity))
            }
        })

        // Every saveResult emission shows a success snackbar and then refetches with the same
        // classId, so the list reflects the save.
        viewModel.saveResult.observe(this, Observer {
            AppUtils.showSuccessSnackbar(binding.coordinator, "Success")
            viewModel.reload(classId)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the list when a detail screen reports a change
        if (requestCode == 123 && resultCode == RESULT_OK) {
            lifecycleScope.launch {
                viewModel.reload(classId)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}

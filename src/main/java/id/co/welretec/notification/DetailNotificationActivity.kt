/*
 * Opens the detail screen for a notification using two intent extras, key_source and
 * key_source_id. The source string sets the toolbar title and chooses the content. The three
 * publication sources put a PublicationFragment into the container, pass both values to it as
 * arguments and turn the view model's action off. Any other source, or none at all, leaves the
 * action on and shows no fragment.
 */
package id.co.welretec.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.AppBarBinding
import app.notification.PublicationFragment
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import lazy.TextFormatter
import payment.sheet.SheetViewModel

class DetailNotificationActivity : AppCompatActivity() {

    lateinit var binding: AppBarBinding
    lateinit var viewModel: SheetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_notification_activity)
        viewModel = SheetViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setModel(viewModel)

        // Each extra is read only when present, so either may be null; a missing id stays null
        // instead of being read as 0.
        val source = intent?.takeIf { it.hasExtra("key_source") }?.extras?.getString("key_source")
        val sourceId = intent?.takeIf { it.hasExtra("key_source_id") }?.extras?.getInt("key_source_id")

        setSupportActionBar(binding.toolbar)
        binding.title.text = TextFormatter.toTitle(source)

        // A null or unknown source falls through to else.
        when (source) {
            "ng_publication_department", "ng_publication", "ng_publication_counseling" -> {
                showSourceFragment(source, sourceId)
            }

            else -> {
                viewModel.actionEnabled.set(true)
            }
        }

    }

    fun showSourceFragment(
        source: String?,
        sourceId: Int?,
    ) {
        viewModel.actionEnabled.set(false)
        val fragment: Fragment = PublicationFragment()
        val args = Bundle()
        args.putString("key_source", source)
        // The id is added only when known, so the arguments carry no key_source_id at all when the
        // extra was absent.
        if (sourceId !== null) {
            args.putInt("key_source_id", sourceId)
        }
        fragment.arguments = args
        AppUtils.addFragmentToBackStack(
            fragment,
            supportFragmentManager,
            R.id.container_notification
        )
    }

}

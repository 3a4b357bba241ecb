/*
 * Shows a publication's detail: image, title and formatted content. onCreateView binds a
 * SheetViewModel and asks for the detail only for publication source types. onViewCreated fills
 * the views when the view model's selection arrives.
 */
package app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.api.request.CommonRequest
import app.databinding2.ItemHeaderBinding
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import payment.sheet.SheetCallbacks
import payment.sheet.SheetViewModel

class PublicationFragment : Fragment() {

    private lateinit var binding: ItemHeaderBinding
    private lateinit var vm: SheetViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_notification_publication_fragment, container, false)
        vm = SheetViewModel(AppPreferences(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(vm)
        // source is null when the key is missing, so no request is made.
        val source = arguments?.takeIf { it.containsKey("key_source") }?.getString("key_source", "")
        // sourceId is null when its key is absent. It is passed through to the request as is.
        val sourceId = arguments?.takeIf { it.containsKey("key_source_id") }?.getInt("key_source_id", defaultSourceId)


        // Only the three publication sources trigger a request; for any other source the views
        // stay unfilled.
        when (source) {
            "ng_publication_department",
            "ng_publication",
            "ng_publication_counseling" -> {
                CommonRequest.publicationDetail(vm.repository.getUsersId(), sourceId, SheetCallbacks(vm))

            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, and null selections are ignored. A value
        // hides the progress indicator and fills the icon, title and content.
        vm.selection.observe(viewLifecycleOwner) {
            if (it != null) {
                vm.progress.set(false)
                AppUtils.loadImageUrl(binding.icon, it.image, 3)
                binding.titleText.setText(it.title)
                binding.descText.setText(it.getContentSpanned())
            }
        }
    }

    companion object {
        private const val defaultSourceId: Int = 0
    }
}

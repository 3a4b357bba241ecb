/*
 * Shows one popup page as an image, a web page or plain text, based on its type. The type and
 * content are passed as arguments by newInstance, read in onCreate, and applied in onViewCreated.
 * That order matters because the binding only exists after onCreateView.
 */
package app.state

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding2.PopupContentBinding
import id.co.welretec.altenex.R
import app.ui.util.AppUtils

class PopupContentFragment : Fragment() {
    lateinit var binding: PopupContentBinding
    lateinit var vm: PopupViewModel

    private var contentType: String? = null
    private var contentUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getString's default applies only when the key exists with a null value; newInstance
        // always stores both keys, so newInstance(null, null) yields type "text" and content
        // "text", and the text view then shows "text".
        contentType = arguments?.takeIf {
            it.containsKey("key_data_type")
        }?.getString("key_data_type", "text")

        contentUrl = arguments?.takeIf {
            it.containsKey("key_data_content")
        }?.getString("key_data_content", "text")

        Log.v("HomePopupFragment", "onCreateView -> $contentType -> $contentUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_popup_fragment, container, false)

        // A fresh view model for this page only; nothing in this class writes to it.
        vm = PopupViewModel()
        binding.lifecycleOwner = this
        binding.setItem(vm)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content is an image URL, a video page URL or plain text, depending on its type.
        if (contentType == "image") {
            binding.imgContent.visibility = View.VISIBLE
            AppUtils.loadImageUrl(binding.imgContent, contentUrl, 3)
        } else if (contentType == "video") {
            binding.webView.visibility = View.VISIBLE
            binding.webView.settings.javaScriptEnabled = true
            // A null URL leaves the web view visible but with nothing loaded.
            contentUrl?.let { binding.webView.loadUrl(it) }
        } else {
            // Any type other than "image" or "video", including "text", falls through to this
            // branch.
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = contentUrl
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Stores the content and type in the arguments bundle so that onCreate can read them back
         * under the same keys.
         */
        fun newInstance(type: String?, content: String?): PopupContentFragment {
            val fragment = PopupContentFragment()
            val bundle = Bundle()
            bundle.putString("key_data_content", content)
            bundle.putString("key_data_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

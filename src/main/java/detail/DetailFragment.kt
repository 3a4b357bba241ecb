package detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.util.AppUtils

/** One page of a monthly report: the image whose link comes under "key_data". */
class DetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ImageView(requireContext()).also {
            AppUtils.loadImageUrl(it, arguments?.getString("key_data"), 0)
        }
    }
}

/*
 * Shows a two-line note card: a comment and a level note passed in through the fragment arguments.
 * onCreateView inflates the layout, builds a ScoreViewModel and copies the two arguments into the
 * view model's title and subtitle values. onViewCreated then observes those values and puts them
 * into the first two text views. It also styles the third and fourth text views, with backgrounds
 * set in onCreateView and text colours set in onViewCreated.
 */
package norterio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ui.binding.CardStatsBaseBinding
import id.co.welretec.altenex.R
import app.feature.picker.ScoreViewModel

class NorteRioFragment : Fragment() {

    private lateinit var binding: CardStatsBaseBinding

    private lateinit var vm: ScoreViewModel

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Both keys are always stored, even when a value is null, and that decides what
         * onCreateView reads back.
         */
        fun newInstance(comment: String?, levelNote: String?): NorteRioFragment {
            return NorteRioFragment().apply {
                arguments = Bundle().apply {
                    putString("key_comment", comment)
                    putString("key_level_note", levelNote)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scoring_note_fragment, container, false)
        // A new view model is built every time the view is created, so title and subtitle are
        // filled again from arguments each time.
        vm = ScoreViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)

        // If the key is missing, for example when no arguments were set, the title is null. If
        // newInstance stored a null comment, getString falls back to "" instead.
        vm.title.value = arguments?.takeIf { it.containsKey("key_comment") }?.getString(
            "key_comment",
            ""
        )

        vm.subtitle.value = arguments?.takeIf { it.containsKey("key_level_note") }?.getString(
            "key_level_note",
            ""
        )

        // The third and fourth text views get the primary colour as background here. Their text
        // colour is set later, in onViewCreated.
        binding.textFourth.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primaryAltenex
            )
        )
        binding.textThird.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primaryAltenex
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and subtitle were set before these observers were added. LiveData hands an
        // observer the latest value once the view lifecycle is started, so the first two text
        // views still get them.
        vm.title.observe(this.viewLifecycleOwner) {
            binding.textFirst.text = it
        }
        vm.subtitle.observe(this.viewLifecycleOwner) {
            binding.textSecond.text = it
        }
        // The text colour is applied after the backgrounds, to contrast with the primary
        // background.
        val defaultTextColor = ContextCompat.getColor(
            requireContext(),
            R.color.text_on_primary
        )
        binding.textThird.setTextColor(defaultTextColor)
        binding.textFourth.setTextColor(defaultTextColor)
    }
}

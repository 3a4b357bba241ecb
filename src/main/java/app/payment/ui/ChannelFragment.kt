/*
 * Shows the payment channels for an invoice. onCreateView inflates the layout, builds a ChannelVM
 * over AppPreferences, reads the RequestInvoice from the arguments and starts the channel request.
 * onViewCreated then observes the channel groups and rebuilds the list on each emission.
 * ChannelSelectionHandler later reads requestInvoice and fills it when a channel is tapped, so it
 * must already be set by then.
 */
package app.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import app.api.request.ApiCore
import app.api.request.ApiPayment
import app.payment.RequestInvoice
import app.ui.binding.RecyclerViewBinding
import app.util.AppPreferences
import id.co.welretec.altenex.R
import retrofit2.HttpException

/**
 * Channel pembayaran
 */
class ChannelFragment : Fragment() {

    companion object {
        /**
         * Discount that ChannelSelectionHandler uses when the invoice has no discount objects.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: RecyclerViewBinding
    lateinit var vm: ChannelVM

    /**
     * Stays null when the arguments lack the key; a later channel tap then fills no invoice.
     */
    var requestInvoice: RequestInvoice? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.channel_fragment, container, false)

        val preferences = AppPreferences(requireContext())
        // Created here rather than in onViewCreated, because onViewCreated already reads this
        // lateinit field.
        vm = ChannelVM(preferences)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            channel = vm
        }

        requestInvoice = arguments?.takeIf {
            it.containsKey("key_data_request_invoice")
        }?.let {
            it.getParcelable("key_data_request_invoice")
        }

        lifecycleScope.launch {
            with(vm) {
                loading.set(true)
                try {
                    // ChannelExceptionHandler receives errors thrown in this child coroutine and
                    // clears loading. On the success and non-2xx paths, loading is cleared at the
                    // end of the block.
                    viewLifecycleOwner.lifecycleScope.launch(ChannelExceptionHandler(this)) {
                                val api = ApiCore.getRetrofitConfig().create(ApiPayment::class.java)
                                val userId = repository.usersId
                                val programId = 416
                                val maxDisplay = 80
                                val response = api.getPaymentChannel(userId, programId, maxDisplay)
                                if (response.isSuccessful) {
                                    // True when the body or its group list is null or empty; for
                                    // example, zero groups gives true.
                                    progress.set(response.body()?.dataGroups.isNullOrEmpty())
                                    channelGroups.postValue(response.body()?.dataGroups)
                                } else {
                                    errorMessage.postValue(response.message())
                                }
                                loading.set(false)
                            }
                } catch (e: HttpException) {
                    e.printStackTrace()
                    e.message().also {
                        errorMessage.value = it
                    }
                    loading.set(false)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.apply {
            channelGroups.observe(viewLifecycleOwner) { data ->
                binding.apply {
                    channelList.apply {
                        itemAnimator = DefaultItemAnimator()
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = ChannelGroupAdapter(data, ChannelSelectionHandler(this@ChannelFragment, channelList))
                    }
                }
            }
        }
    }
}

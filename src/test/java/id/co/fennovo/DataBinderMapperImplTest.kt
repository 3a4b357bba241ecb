/*
 * Asks DataBinderMapperImpl for the binding that matches a layout id, passing the layout inflated
 * under the app theme, and casts the result to the expected binding class. One test binds a
 * payment channel row and reads its name. The other binds a PaymentViewModel to the web view
 * layout and checks that the progress bar follows the view model's loading flags.
 */
package id.co.fennovo

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.payment.ui.ChannelItemViewModel
import app.response2.ResponsePaymentChannels.DataGroup.DataChannel
import app.ui.binding.ChannelItemBinding2
import app.ui.binding.WebViewBinding
import app.util.AppPreferences
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentViewModel

/** The payment module's mapper hands out its bindings, and they show their view models. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * The app theme is applied through ContextThemeWrapper so that theme attributes in the layouts
     * resolve when inflated.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val mapper = DataBinderMapperImpl()

    @Test
    fun aChannelRowShowsTheChannelName() {
        // The cast fails if the mapper returns another binding class for item_channel.
        val binding = mapper.getDataBinder(null, inflater.inflate(R.layout.item_channel, null), R.layout.item_channel) as ChannelItemBinding2
        binding.setChannelItem(ChannelItemViewModel(DataChannel(name = "Virtual Account BNI", iconUrl = "icons/bni.png")))
        binding.executePendingBindings()
        assertEquals("Virtual Account BNI", binding.nameText.text.toString())
    }

    @Test
    fun theCheckoutPageShowsItsProgressWhileLoading() {
        val binding = mapper.getDataBinder(null, inflater.inflate(R.layout.payment_webview_activity, null), R.layout.payment_webview_activity) as WebViewBinding
        val vm = PaymentViewModel(AppPreferences(RuntimeEnvironment.getApplication()))
        binding.setViewModel(vm)
        vm.isLoading.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        vm.loading.set(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
    }
}

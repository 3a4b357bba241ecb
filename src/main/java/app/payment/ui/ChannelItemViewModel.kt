/*
 * Binding model for one channel row. label holds the channel name and detail its absolute icon
 * URL; both stay null when the channel is null.
 */
package app.payment.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.response2.ResponsePaymentChannels

class ChannelItemViewModel(
    channel: ResponsePaymentChannels.DataGroup.DataChannel?
) : BaseObservable() {

    @JvmField val label = ObservableField<String>(channel?.name)
    @JvmField val detail = ObservableField<String>(channel?.absoluteIconUrl)
}

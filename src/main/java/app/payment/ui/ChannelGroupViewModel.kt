/*
 * Binding model for a group row that exposes the group name as an observable title.
 */
package app.payment.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.response2.ResponsePaymentChannels

class ChannelGroupViewModel(
    group: ResponsePaymentChannels.DataGroup
) : BaseObservable() {
    val title = ObservableField<String>(group.groupName)
}

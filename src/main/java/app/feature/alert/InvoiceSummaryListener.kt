/*
 * Callback that posts the content of a fetched term response into the view model's unpaidSummary;
 * start and finish are ignored.
 */
package app.feature.alert

import app.api.request.CommonRequest
import app.support.ResponseTermPrivacy

class InvoiceSummaryListener(val viewModel: BillingViewModel) : CommonRequest.TermCallback {

    override fun onStart() {}
    override fun onFinish() {}

    override fun onSuccess(term: ResponseTermPrivacy.TermPrivacy?) {
        viewModel.unpaidSummary.postValue(term?.content)
    }

}

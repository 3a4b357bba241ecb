/*
 * Routes payment-request results into a BillingInfoViewModel. Loading drives its flag, and the
 * count sets hasInvoices and the summary text.
 */
package billing.ui

import app.api.request.PaymentRequest
import app.payment.InvoiceItem

class BillingInfoCallback(val viewModel: BillingInfoViewModel) : PaymentRequest.PaymentCallback {
	override fun onLoading(loading: Boolean) {
		viewModel.loading.set(loading)
	}

	override fun onCount(count: Int?) {
		// A null count still counts as having invoices; only exactly 0 clears it.
		viewModel.hasInvoices.set(count == null || count != 0)
		viewModel.summary.set(
			// the app language is fixed to Indonesian
			when ("id") {
				"en" -> "You have $count invoices before due date"
				else -> "Anda memiliki $count tagihan yang akan jatuh tempo"
			}
		)
	}

	override fun onGroupsLoaded(items: List<InvoiceItem>) {}

	override fun onError(message: String?) {}
}

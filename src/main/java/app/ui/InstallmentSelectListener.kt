/*
 * Copies the chosen spinner value into the fragment's invoice as donasi and republishes it so the
 * price lines recompute.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class InstallmentSelectListener(private val confirmFragment: ConfirmFragment) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        // Items must be numeric strings, or toInt throws NumberFormatException; with no selection
        // the first item is used.
        val installmentLength = parent?.getItemAtPosition(position) as String
        confirmFragment.invoice?.donasi = installmentLength.toInt()
        confirmFragment.viewModel.invoice.value = confirmFragment.invoice
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        val initialInstallmentLength = parent?.getItemAtPosition(0) as String
        confirmFragment.invoice?.donasi = initialInstallmentLength.toInt()
        confirmFragment.viewModel.invoice.value = confirmFragment.invoice
    }
}

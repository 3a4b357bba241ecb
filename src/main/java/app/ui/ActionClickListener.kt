/*
 * Handles the confirm screen's buttons. Action 0 leaves through the hosting PaymentActivity, and
 * any other action starts payment. When the invoice's channel has channelId 2, payment first waits
 * on a phone-number dialog. That dialog's text watcher and OK listener share one string holder,
 * and the OK listener also receives a PhoneInputCallback for the fragment. Otherwise the view
 * model's pay is called on the invoice, and the donation field is checked first only when both the
 * installment flag and the empty-list flag are true.
 */
package app.ui

import android.app.AlertDialog
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dialogs.PhoneConfirmClickListener
import app.dialogs.PhoneNumberTextWatcher
import id.co.welretec.altenex.R
import id.co.fennovo.PaymentActivity
import kotlin.jvm.internal.Ref

class ActionClickListener(
    val owner: ConfirmFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> (owner.activity as PaymentActivity).onBackPressed()
            else -> {

                val invoice = owner.invoice
                // channel is null when the invoice or its channel is missing, and true only for
                // channelId 2; null and false both take the direct-pay branch below.
                val channelId = invoice?.channel
                // channel 2 asks for a phone number first
                val channel =
                    if (invoice != null && channelId != null)
                            channelId.channelId == 2
                        else null

                if (channel == true) {

                    // dialog input phone
                    val ctx = owner.requireContext()
                    val callback = ConfirmFragment.PhoneInputCallback(owner)
                    val builder = AlertDialog.Builder(ctx)

                    val layoutInflater = LayoutInflater.from(ctx)
                    val dialogView: View =
                        layoutInflater.inflate(R.layout.dialog_input_phone, null)

                    builder.setView(dialogView)
                    val dialog: AlertDialog = builder.create()
                    // This is called before show(), while the window has no content yet, which
                    // requestWindowFeature needs.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    val title = dialogView.findViewById<TextView>(R.id.tv_title)
                    val phoneLyt = dialogView.findViewById<TextInputLayout>(R.id.lyt_phone)
                    title.background = ContextCompat.getDrawable(ctx, R.color.primaryAltenex)
                    title.text = ctx.resources.getString(R.string.phone_number)

                    // One holder is passed to both the watcher and the OK listener, so the number
                    // typed in one reaches the other; its element stays null until something sets
                    // it.
                    val phone = Ref.ObjectRef<String>()
                    val et_phone = dialogView.findViewById<TextInputEditText>(R.id.et_phone)

                    et_phone.addTextChangedListener(
                        PhoneNumberTextWatcher(phone, phoneLyt, ctx)
                    )

                    val btnOk = dialogView.findViewById<MaterialButton>(R.id.btn_ok)
                    btnOk.setOnClickListener(
                        PhoneConfirmClickListener(phone, callback, dialogView, dialog, phoneLyt, ctx)
                    )
                    dialog.show()

                } else {
                    val vm = owner.vm
                    // A null flag counts as false, so unset flags skip the donation check and pay
                    // directly.
                    if (vm.isInstallment.get() == true) {
                        if (vm.isListEmpty.get() == true) {
                            val binding = owner.binding
                            val charSequence = binding.donationInput.text
                            // Blank input shows the required-field error and does not pay.
                            if (charSequence.isNullOrEmpty()) {
                                binding.inputLayout.isErrorEnabled = true
                                binding.inputLayout.error = ("Tidak Boleh Kosong")
                            } else {
                                val data: Editable? = binding.donationInput.text
                                // Amounts under 1000 are rejected. Text that does not parse as an
                                // Int, such as too many digits, is rejected the same way.
                                val amount = data.toString().toIntOrNull()
                                // For example, "999" gives 999 and shows the minimum error, while
                                // "1500" passes.
                                if (amount == null || amount < 1000) {
                                    binding.inputLayout.error =
                                        ("Donasi minimal 1000")
                                } else {
                                    binding.inputLayout.isErrorEnabled = false
                                    binding.inputLayout.error = null

                                    // The text already parsed to at least 1000 above, so this
                                    // toInt cannot throw; donasi is set before pay so the invoice
                                    // carries it.
                                    owner.invoice?.donasi = data.toString().toInt()

                                    vm.pay(owner.invoice, null)
                                }
                            }
                        } else {
                            vm.pay(owner.invoice, null)
                        }
                    } else {
                        vm.pay(owner.invoice, null)
                    }
                }
            }
        }
    }
}

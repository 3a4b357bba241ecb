/*
 * Handles the call, e-mail and chat actions of rows in the help contact dialog by starting outside
 * apps with intents built from the row's value.
 */
package app.feature.alert

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import adapter.HelpListAdapter

class ContactActionHandler(val af: AccountFragment) : HelpListAdapter.ActionListener {
    override fun onCall(phoneNumber: String) {
        // Without CALL_PHONE it only asks for the permission with code 105; the tapped number is
        // not kept, and AccountFragment.onRequestPermissionsResult handles the answer.
        if (ContextCompat.checkSelfPermission(af.requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
            // The call is skipped without notice when no activity can handle it.
            if (intent.resolveActivity(af.requireContext().packageManager) != null) {
                af.startActivity(intent)
            }
        } else {
            ActivityCompat.requestPermissions(af.requireActivity(),listOf(Manifest.permission.CALL_PHONE).toTypedArray(), 105)
        }
    }
    override fun onEmail(customerId: String) {
        // The recipient address is fixed in the URI, and the row's value is added as a "to" query
        // parameter together with a preset subject and body.
        val uri = "mailto:support@company.example".toUri()
            .buildUpon()
            .appendQueryParameter("to", customerId)
            .appendQueryParameter("subject", "Saya Butuh Bantuan")
            .appendQueryParameter("body", "Dear Tim Support")
            .build()
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
        if (intent.resolveActivity(af.requireContext().packageManager) != null) {
            af.startActivity(Intent.createChooser(intent, "Kirim Email"))
        }
    }
    override fun onWhatsApp(messageId: String) {
        af.startActivity(Intent(Intent.ACTION_VIEW, "https://wa.me/$messageId/?text=Hallo+Support".toUri()))
    }
}

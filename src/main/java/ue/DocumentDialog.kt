/*
 * Shows a one-row dialog: item_loan is inflated, cast to a TextView and labelled with the
 * view_document string.
 */
package ue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import id.co.welretec.altenex.R

/**
 * Offers a document; a tap on it hands over to [listener] and closes the dialog.
 */
class DocumentDialog(private val listener: OnDocClickListener? = null) : DialogFragment() {

    interface OnDocClickListener {
        fun onItemClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val document = inflater.inflate(R.layout.item_loan, container, false) as TextView
        document.setText(R.string.view_document)
        document.setOnClickListener {
            // The dialog is dismissed before the listener runs, so it closes even when the
            // listener opens another screen. With a null listener, the tap only closes the dialog.
            dismiss()
            listener?.onItemClick()
        }
        return document
    }
}

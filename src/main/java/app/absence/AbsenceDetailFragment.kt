package app.absence

import absence2.ResponseEmployeeAbsences.DataAbsence
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import id.co.welretec.altenex.R

/**
 * One attendance record ("key_data"): its day, and the time and place of arriving and leaving. A tap
 * on the leaving part hands over to [listener], which records the next attendance for the same place.
 */
class AbsenceDetailFragment(private val listener: DetailListener? = null) : DialogFragment() {

    interface DetailListener {
        fun onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.detail_absence_fragment, container, false)
        val absence = requireArguments().getParcelable<DataAbsence>("key_data")
        view.findViewById<TextView>(R.id.tv_date_day).text = absence?.datetime
        view.findViewById<TextView>(R.id.tv_time_in).text = absence?.absenceIn?.time
        view.findViewById<TextView>(R.id.tv_location_in).text = absence?.absenceIn?.locationName
        view.findViewById<TextView>(R.id.tv_time_out).text = absence?.absenceOut?.time
        view.findViewById<TextView>(R.id.tv_location_out).text = absence?.absenceOut?.locationName
        view.findViewById<View>(R.id.img_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.lyt_out).setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        return view
    }
}

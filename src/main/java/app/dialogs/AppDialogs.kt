package app.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.platform.x_2
import app.util.DateUtils
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.button.MaterialButton
import id.co.valderex.absence_list.AbsenceListActivity
import id.co.welretec.altenex.R
import java.text.SimpleDateFormat
import java.util.Calendar

object AppDialogs {

    interface ActionListener {
        fun onAction()
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    interface PositiveNegativeListener {
        fun onPositive()
        fun onNegative()
    }

    interface InputListener {
        fun onInputEntered(value: String)
    }

    interface ValueListener {
        fun onValueSelected(value: String)
    }

    interface DateSelectedListener {
        fun onDateSelected(date: String?)
    }

    /**
     * Either button notifies the listener first and then dismisses; with a null listener the
     * dialog only closes.
     */
    fun showChooseImageDialog(context: Context?, listener: ChooseImageListener?) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.dialog_choose_image_from, null)
        builder.setView(view)
        val dialog = builder.create()
        // Must happen before show(), while the dialog's content is not yet installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window leaves only the inflated layout's own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val lytCamera = view.findViewById<RelativeLayout>(R.id.lyt_camera)
        val lytStorage = view.findViewById<RelativeLayout>(R.id.lyt_storage)
        val btnCamera = view.findViewById<MaterialButton>(R.id.btn_camera)
        val btnStorage = view.findViewById<MaterialButton>(R.id.btn_storage)
        tvTitle.background = context?.getDrawable(R.color.primaryAltenex)
        lytCamera.setBackgroundResource(R.drawable.bg_rounded_outer_primary)
        lytStorage.setBackgroundResource(R.drawable.bg_rounded_outer_primary)
        btnCamera.setOnClickListener {
            listener?.onChooseCamera()
            dialog.dismiss()
        }
        btnStorage.setOnClickListener {
            listener?.onChooseStorage()
            dialog.dismiss()
        }
        dialog.show()
    }

    interface ChooseImageListener {
        fun onChooseCamera()
        fun onChooseStorage()
    }

    /**
     * Information only: OK and the close icon both just dismiss.
     */
    fun showUnderDevelopmentDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_under_development, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        view.findViewById<RelativeLayout>(R.id.lyt_header).setBackgroundColor(h1.a_2.b(
            context,
            R.color.primaryAltenex))
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        tvOk.background = h1.a_2.c_2.b(
            context,
            R.drawable.bg_rounded_outer_primary
        )
        tvOk.setOnClickListener { dialog.dismiss() }
        view.findViewById<ImageView>(R.id.img_close)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Single-action dialog: cancel is hidden, and both OK and the close icon call onAction, so the
     * listener cannot tell them apart.
     */
    fun showYesNoDialog(context: Context, msg: String, title: String?, listener: ActionListener?) {
        val builder = AlertDialog.Builder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_yes_no, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<RelativeLayout>(R.id.lyt_header).setBackgroundColor(
            h1.a_2.b(
                context,
                R.color.primaryAltenex
            )
        )
        // A null title leaves the header text empty.
        view.findViewById<TextView>(R.id.tv_title).text = title
        val tvDesc = view.findViewById<TextView>(R.id.tv_msg)
        tvDesc.text = msg
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            listener?.onAction()
            dialog.dismiss()
        }
        val btnOk = view.findViewById<MaterialButton>(R.id.btn_ok)
        btnOk.setOnClickListener {
            listener?.onAction()
            dialog.dismiss()
        }
        val btnCancel = view.findViewById<MaterialButton>(R.id.btn_cancel)
        btnCancel.visibility = View.GONE
        dialog.show()
    }

    fun showConfirmDialog(context: Context, msg: String, title: String?, listener: ConfirmListener?) {
        val builder = AlertDialog.Builder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_yes_no, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<RelativeLayout>(R.id.lyt_header)
            .setBackgroundColor(h1.a_2.b(context, R.color.primaryAltenex))
        view.findViewById<TextView>(R.id.tv_title).text = title
        val tvDesc = view.findViewById<TextView>(R.id.tv_msg)
        tvDesc.text = msg
        view.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {
            listener?.onConfirm()
            dialog.dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            listener?.onCancel()
            dialog.dismiss()
        }
        // The close icon reports onConfirm, the same as OK; only the cancel button reports
        // onCancel.
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            listener?.onConfirm()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A null listener is handed to CalendarSelectionListener, which requires it to be non-null
     * once a date is picked.
     */
    fun showDatePickerDialog(activity: AbsenceListActivity, listener: DateSelectedListener?) {
        val selector =
            CalendarSelectionListener(
                listener
            )
        val datePickerBuilder =
            s4.a_2(activity).apply {
                a = 1
                B = selector
                a = 1
                b = R.color.primaryAltenex
                c = R.color.white
                f = R.color.primaryAltenex
            }
        val picker = p4.k_2(activity, datePickerBuilder)
        val dialogPickerBinding: View = LayoutInflater.from(picker.a).inflate(R.layout.date_picker_dialog, null)
        val backgroundColor = picker.b.j
        // A value of 0 leaves the layout's own background in place.
        if (backgroundColor != 0) {
            dialogPickerBinding.setBackgroundColor(backgroundColor)
        }
        val todayButton = dialogPickerBinding.findViewById<AppCompatButton>(R.id.todayButton)
        // Hide the today button when the bounding date lies in another month
        picker.b.y?.let {
            if (x_2.S(it, x_2.J()) || x_2.S(x_2.J(), it)) {
                todayButton.visibility = View.GONE
            }
        }
        val negativeButton = dialogPickerBinding.findViewById<AppCompatButton>(R.id.negativeButton)
        // Same view as todayButton, looked up again by the same id.
        val todayActionButton = dialogPickerBinding.findViewById<AppCompatButton>(R.id.todayButton)

        val positiveButton = dialogPickerBinding.findViewById<AppCompatButton>(R.id.positiveButton)
        positiveButton.isEnabled = picker.b.a == 1
        picker.b.C = p4.g_2(picker, dialogPickerBinding)
        val calendarView = CalendarView(picker.a, null, 0)
        calendarView.d(picker.b, p4.b_2(calendarView))
        dialogPickerBinding.findViewById<FrameLayout>(R.id.calendarContainer).addView(calendarView)
        val dialog = androidx.appcompat.app.b_2.a_2(picker.a).create()
        dialog.a.apply {
            f = dialogPickerBinding
            g = 0
            h = false
        }
        // Buttons are wired only after the dialog exists, since the handlers receive it.
        negativeButton.setOnClickListener(p4.h_2(dialog))
        positiveButton.setOnClickListener(p4.i_2(picker, dialog, calendarView))
        todayActionButton.setOnClickListener(p4.j_2(calendarView))
        dialog.show()

    }

    interface MonthYearListener {
        fun onMonthYearSelected(year: Int?, monthYear: String, month: String)
    }

    /**
     * Months here are zero-based, as Calendar.MONTH expects; the initial month is
     * DateUtils.getCurrentMonth() - 1.
     */
    fun showMonthYearPicker(context: Context, listener: MonthYearListener) {
        val builder = ke.d.a_2(context, object : ke.d.c_2 {
            override fun a(selectedMonth: Int, selectedYear: Int) {
                // Short month name, a space, then the year; selectedMonth 2 gives the third
                // month's short name.
                val month = SimpleDateFormat(
                    "MMM",
                    DateUtils.DEFAULT_LOCALE
                ).format(Calendar.getInstance(DateUtils.DEFAULT_LOCALE).apply {
                    set(
                        Calendar.MONTH,
                        selectedMonth
                    )
                }.getTimeInMillis()) + " " + selectedYear
                // Parsing "0" plus the month back to Int drops the zero, e.g. 3 becomes "03" and
                // then 3 again.
                val convertedMonth = if (selectedMonth < 10) "0$selectedMonth".toInt() else selectedMonth
                // Two-digit month number, one above the zero-based value, e.g. 2 gives "03".
                val monthName = SimpleDateFormat(
                    "MM",
                    DateUtils.DEFAULT_LOCALE
                ).format(Calendar.getInstance(DateUtils.DEFAULT_LOCALE).apply {
                    set(
                        Calendar.MONTH,
                        convertedMonth
                    )
                }.getTimeInMillis())
                listener.onMonthYearSelected(selectedYear, month, monthName)
            }
        }, DateUtils.getToday(), DateUtils.getCurrentMonth() - 1)
        // Each check throws IllegalArgumentException before any dialog is built when the builder's
        // ranges disagree.
        require(builder.e >= 0) { "Minimum month should always smaller then maximum month." }
        require(builder.f <= builder.g) { "Minimum year should always smaller then maximum year." }
        require(builder.c >= 0 && builder.c <= builder.e) {
            "Activated month should always in between Minimum and maximum month."
        }
        require(builder.d >= builder.f && builder.d <= builder.g) {
            "Activated year should always in between Minimum year and maximum year."
        }
        // The dialog is stored in builder.h before its limits are applied below.
        val dialog = ke.d(builder.a, builder.b, builder.d, builder.c)
        builder.h = dialog
        // The minimum month is fixed at 0 rather than read from the builder.
        dialog.b.setMinMonth(0)
        builder.h?.apply { b.setMaxMonth(builder.e) }
        builder.h?.apply { b.setMinYear(builder.f) }
        builder.h?.apply { b.setMaxYear(builder.g) }
        builder.h?.apply { b.setActivatedMonth(builder.c) }
        builder.h?.apply { b.setActivatedYear(builder.d) }
        builder.h?.show()
    }

}

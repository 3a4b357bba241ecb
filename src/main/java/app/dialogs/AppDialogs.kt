/*
 * Builds and shows the app's modal dialogs: an image-source chooser, an under-development notice,
 * a one-button notice, a confirm or cancel prompt, a one-day calendar picker and a month-and-year
 * picker. The custom-layout dialogs follow one sequence: inflate a layout, wrap it in an
 * AlertDialog, drop the title bar, make the window background transparent, tint the header with
 * the primary colour, then wire each button to report to the caller's listener, if one was given,
 * before dismissing. The nested interfaces are how callers receive each outcome.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.util.DateUtils
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.builders.DatePickerBuilder
import com.google.android.material.button.MaterialButton
import id.co.welretec.altenex.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds no state; every call builds a new dialog, so nothing carries over between calls.
 */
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

    @JvmStatic
    fun showChooseImageDialog(context: Context?, listener: ChooseImageListener?) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // The root is null because the dialog supplies the parent, so the layout root's own layout
        // params are not applied.
        val view =
            inflater.inflate(R.layout.dialog_choose_image_from, null)
        builder.setView(view)
        val dialog = builder.create()
        // Window features must be requested before the dialog shows its content, so this step
        // stays between create() and show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Hides the default dialog frame so only the inflated layout's own background is visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val lytCamera = view.findViewById<RelativeLayout>(R.id.lyt_camera)
        val lytStorage = view.findViewById<RelativeLayout>(R.id.lyt_storage)
        val btnCamera = view.findViewById<MaterialButton>(R.id.btn_camera)
        val btnStorage = view.findViewById<MaterialButton>(R.id.btn_storage)
        // With a null context, the safe call yields null and the title background is cleared
        // instead of tinted.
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

    @JvmStatic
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
        view.findViewById<RelativeLayout>(R.id.lyt_header).setBackgroundColor(ContextCompat.getColor(
            context,
            R.color.primaryAltenex))
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        tvOk.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_rounded_outer_primary
        )
        tvOk.setOnClickListener { dialog.dismiss() }
        view.findViewById<ImageView>(R.id.img_close)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Single-button notice: cancel is hidden, so the OK button and the close icon both call
     * onAction before dismissing. Back or an outside touch dismisses without calling it.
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
            ContextCompat.getColor(
                context,
                R.color.primaryAltenex
            )
        )
        // A null title leaves the title view empty.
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
        // GONE also removes the cancel button from the layout, because this layout is shared with
        // showConfirmDialog, which keeps both buttons.
        btnCancel.visibility = View.GONE
        dialog.show()
    }

    /**
     * Reuses the yes/no layout with both buttons visible, so the caller can tell confirm from
     * cancel.
     */
    fun showConfirmDialog(context: Context, msg: String, title: String?, listener: ConfirmListener?) {
        val builder = AlertDialog.Builder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_yes_no, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<RelativeLayout>(R.id.lyt_header)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.primaryAltenex))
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
        // The close icon reports onCancel, the same as the cancel button; only OK reports
        // onConfirm.
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            listener?.onCancel()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * CalendarSelectionListener turns the library's selection into a formatted date string for the
     * caller. ONE_DAY_PICKER limits the selection to a single day.
     */
    fun showDatePickerDialog(activity: Context, listener: DateSelectedListener?) {
        val selector =
            CalendarSelectionListener(
                listener
            )
        val datePickerBuilder =
            DatePickerBuilder(activity, selector).apply {
                pickerType(CalendarView.ONE_DAY_PICKER)
                headerColor(R.color.primaryAltenex)
                headerLabelColor(R.color.white)
                selectionColor(R.color.primaryAltenex)
            }
        datePickerBuilder.build().show()
    }

    interface MonthYearListener {
        fun onMonthYearSelected(year: Int?, monthYear: String, month: String)
    }

    fun showMonthYearPicker(context: Context, listener: MonthYearListener) {
        // The platform date picker stands in for the month and year picker; its day is ignored.
        val dialog = DatePickerDialog(context, { _, selectedYear, selectedMonth, _ ->
            run {
                // Builds a label of the month abbreviation, a space and the year. For example,
                // selectedMonth 2 gives "Mar" in an English locale, because Calendar months are
                // zero-based. The day is set to 1 before the month so that, on the 31st, moving to
                // a shorter month cannot roll the date into the following month.
                val month = SimpleDateFormat(
                    "MMM",
                    DateUtils.DEFAULT_LOCALE
                ).format(Calendar.getInstance(DateUtils.DEFAULT_LOCALE).apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(
                        Calendar.MONTH,
                        selectedMonth
                    )
                }.getTimeInMillis()) + " " + selectedYear
                val convertedMonth = if (selectedMonth < 10) "0$selectedMonth".toInt() else selectedMonth
                // Formats the same month as a two-digit number; selectedMonth 2 (March) gives
                // "03". The day is set to 1 first for the same rollover reason as above.
                val monthName = SimpleDateFormat(
                    "MM",
                    DateUtils.DEFAULT_LOCALE
                ).format(Calendar.getInstance(DateUtils.DEFAULT_LOCALE).apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(
                        Calendar.MONTH,
                        convertedMonth
                    )
                }.getTimeInMillis())
                // The listener receives the year, the "MMM year" label and the two-digit month
                // number, in that order.
                listener.onMonthYearSelected(selectedYear, month, monthName)
            }
        }, Calendar.getInstance().get(Calendar.YEAR), DateUtils.getCurrentMonth() - 1, 1)
        dialog.show()
    }

}

/*
 * Supplies spinner rows for several model types from one untyped list. The constructor's view type
 * fixes which type every entry is cast to and which layout and binding are used. getItem and
 * getItemId cast the entry at a position, getView builds the closed row, and getDropDownView
 * builds each row of the open list with identical code. Entries must match the view type, since a
 * mismatch fails the cast at runtime. The list must be set, since getCount asserts it is non-null.
 */
package academic.subject.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import api.response2.SpeckKiResponse.SpeckKiData
import app.adapter.schedule.TitleObservable
import app.binding2.BaseSummaryBinding
import app.binding2.TitleTextBinding
import app.binding2.SingleTextBinding3
import app.binding2.ItemSpeckKiBinding
import app.model3.ResponseListKelas.DataKelas
import app.model3.ResponseMataPelajaran.DataMataPelajaran
import app.overtime.OvertimeResponse.OvertimeType
import assessment2.DevelopmentAspect
import app.development.DevelopmentAspectViewModel
import id.co.welretec.altenex.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * Spinner adapter whose [viewType] selects the item kind: 0 development aspect, 1 subject,
 * 2 KI spec, 3 class, 4 overtime type, anything else an amount shown as currency.
 */
class AspectListAdapter(private val viewType: Int, private var items: List<Any>?): BaseAdapter() {

    /**
     * Returns the entry cast to the type the view type names; in the default case the entry must
     * be a non-null String, as the assertion throws otherwise.
     */
    override fun getItem(position: Int): Any? = when(viewType) {
        0 -> items?.get(position) as DevelopmentAspect?
        1 -> items?.get(position) as DataMataPelajaran?
        2 -> items?.get(position) as SpeckKiData?
        3 -> items?.get(position) as DataKelas?
        4 -> items?.get(position) as OvertimeType?
        else -> (items?.get(position) as String?)!!
    }

    /**
     * For types 0 to 3 the id comes from the model, so a DataKelas with id 12 at position 3
     * reports 12; the non-null assertion throws if the entry or its id is null. Overtime types and
     * amounts use the position as the id.
     */
    override fun getItemId(position: Int): Long = when(viewType) {
        0 -> (items?.get(position) as DevelopmentAspect?)?.id?.toLong()!!
        1 -> (items?.get(position) as DataMataPelajaran?)?.ngSubjectId?.toLong()!!
        2 -> (items?.get(position) as SpeckKiData?)?.ngSpecKiId?.toLong()!!
        3 -> (items?.get(position) as DataKelas?)?.id?.toLong()!!
        4 -> position.toLong()
        else -> position.toLong()
    }

    /**
     * The list is asserted non-null, so an unset list throws instead of reporting zero rows; an
     * empty list reports 0.
     */
    override fun getCount(): Int = items?.size!!

    /**
     * A fresh row is inflated on every call and convertView is not reused; each case binds the
     * entry to its own layout and view model.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        when(viewType) {
            0 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val strView: View = inflater.inflate(R.layout.item_development_aspect, parent, false)
                val strBinding = BaseSummaryBinding.bind(strView)
                // A null entry is accepted here; the view model then exposes a null title.
                strBinding.setViewModel(AspectItemViewModel(items?.get(position) as DevelopmentAspect?))
                return strBinding.root
            }
            1 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val schView: View = inflater.inflate(R.layout.item_mata_pelajaran, parent, false)
                val schBinding = SingleTextBinding3.bind(schView)
                schBinding.setItem(SubjectItemViewModel(items?.get(position) as DataMataPelajaran?))
                return schBinding.root
            }
            2 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val schView: View = inflater.inflate(R.layout.item_speck_ki, parent, false)
                val schBinding = ItemSpeckKiBinding.bind(schView)
                schBinding.setContent(TitleObservable(items?.get(position) as SpeckKiData?))
                return schBinding.root
            }
            3 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val schView: View = inflater.inflate(R.layout.item_kelas, parent, false)
                val schBinding = TitleTextBinding.bind(schView)
                schBinding.setData(DevelopmentAspectViewModel(items?.get(position) as DataKelas?))
                return schBinding.root
            }
            4 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val strView: View = inflater.inflate(R.layout.item_overtime_type, parent, false)
                // A missing entry or name shows an empty string rather than null.
                strView.findViewById<TextView>(R.id.tv_name).text = (items?.get(position) as OvertimeType?)?.name ?: ""
                return strView
            }
            else -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)

                val strView: View = inflater.inflate(R.layout.item_spinner, parent, false)
                val stringValue = items?.get(position) as String?

                val formattedCurrency = if (stringValue == null) {
                    "Rp. 0"
                } else {
                    // The default locale's currency format decides the number of fraction digits
                    // and where the symbol sits; only the symbol and separators are replaced
                    // below, so with a two-digit pattern "2500.5" ends in ",50".
                    val format = NumberFormat.getCurrencyInstance() as DecimalFormat
                    val decimalFormatSymbols = DecimalFormatSymbols()
                    decimalFormatSymbols.currencySymbol = "Rp "
                    decimalFormatSymbols.monetaryDecimalSeparator = ','
                    decimalFormatSymbols.groupingSeparator = '.'
                    // The edits are all made before this assignment, so they are in place when the
                    // format takes the symbols.
                    format.decimalFormatSymbols = decimalFormatSymbols
                    format.format(stringValue.toDouble())
                }
                strView.findViewById<TextView>(R.id.tv_name).text = formattedCurrency

                return strView
            }
        }
    }

    /**
     * Builds each row of the open drop-down list with the same code as getView, case for case, so
     * the closed spinner and its list look alike; a change to one case should be mirrored in the
     * other.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {

        when(viewType) {
            0 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val strView: View = inflater.inflate(R.layout.item_development_aspect, parent, false)
                val strBinding = BaseSummaryBinding.bind(strView)
                strBinding.setViewModel(AspectItemViewModel(items?.get(position) as DevelopmentAspect?))
                return strBinding.root
            }
            1 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val schView: View = inflater.inflate(R.layout.item_mata_pelajaran, parent, false)
                val schBinding = SingleTextBinding3.bind(schView)
                schBinding.setItem(SubjectItemViewModel(items?.get(position) as DataMataPelajaran?))
                return schBinding.root
            }
            2 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val schView: View = inflater.inflate(R.layout.item_speck_ki, parent, false)
                val schBinding = ItemSpeckKiBinding.bind(schView)
                schBinding.setContent(TitleObservable(items?.get(position) as SpeckKiData?))
                return schBinding.root
            }
            3 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val schView: View = inflater.inflate(R.layout.item_kelas, parent, false)
                val schBinding = TitleTextBinding.bind(schView)
                schBinding.setData(DevelopmentAspectViewModel(items?.get(position) as DataKelas?))
                return schBinding.root
            }
            4 -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val strView: View = inflater.inflate(R.layout.item_overtime_type, parent, false)
                strView.findViewById<TextView>(R.id.tv_name).text = (items?.get(position) as OvertimeType?)?.name ?: ""
                return strView
            }
            else -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent?.context)
                val strView: View = inflater.inflate(R.layout.item_spinner, parent, false)
                val stringValue = items?.get(position) as String?

                val formattedCurrency = if (stringValue == null) {
                    "Rp. 0"
                } else {
                    val format = NumberFormat.getCurrencyInstance() as DecimalFormat
                    val decimalFormatSymbols = DecimalFormatSymbols()
                    decimalFormatSymbols.currencySymbol = "Rp "
                    decimalFormatSymbols.monetaryDecimalSeparator = ','
                    decimalFormatSymbols.groupingSeparator = '.'
                    format.decimalFormatSymbols = decimalFormatSymbols
                    format.format(stringValue.toDouble())
                }
                strView.findViewById<TextView>(R.id.tv_name).text = formattedCurrency

                return strView
            }
        }
    }

}

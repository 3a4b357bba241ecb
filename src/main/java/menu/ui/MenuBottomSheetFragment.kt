/*
 * Bottom sheet listing menu entries in a four-column grid. onCreateView inflates the dialog
 * layout, wires the close icon, tints the header and reads the menu list passed under
 * key_data_menu. Each entry goes to a MasterMenuAdapter. A click dismisses the sheet first and
 * then reports the entry to the listener given at construction, which may be null.
 */
package menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import master.MasterMenuAdapter
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.ui.DispatchClickListener
import helper.ContextColorHelper
import app.util.AppPreferences
import id.co.welretec.altenex.R

class MenuBottomSheetFragment(listener: OnMenuItemSelectedListener? = null) : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface OnMenuItemSelectedListener {
        fun onMenuItemSelected(menu: DataMasterMenu?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_all_menu_fragment, container, false)

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(DispatchClickListener(this, 6))

        // The header is tinted with primaryAltenex, resolved through ContextColorHelper for this
        // context.
        view.findViewById<RelativeLayout>(R.id.lyt_header).setBackgroundColor(ContextColorHelper.getColor(requireContext(), R.color.primaryAltenex))

        val shared = requireContext().getSharedPreferences("${AppPreferences::class.java.canonicalName}.pref", Context.MODE_PRIVATE)

        // Missing arguments or a missing key give a null list, which is handed to the adapter as
        // is.
        val data = arguments?.takeIf { it.containsKey("key_data_menu") }?.getParcelableArrayList<DataMasterMenu>("key_data_menu")

        val recyclerView = view.findViewById<RecyclerView>(R.id.rcv_all_menu)
        recyclerView.itemAnimator = DefaultItemAnimator()

        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        val menuListener: MasterMenuAdapter.MenuListener = object : MasterMenuAdapter.MenuListener {
            override fun onMenuClick(menu: DataMasterMenu?) {
                // dismiss runs before the listener call, so the sheet closes even when no listener
                // was supplied.
                dismiss()
                listener?.onMenuItemSelected(menu)
            }

            // Refresh requests from the adapter are ignored in this sheet.
            override fun onRefresh() {}
        }
        recyclerView.adapter = MasterMenuAdapter(data, true, menuListener)

        return view
    }

    /**
     * The property initializer runs at construction, so the listener is already set when
     * onCreateView's click handler reads it.
     */
    private var listener: OnMenuItemSelectedListener?   =   listener

}

/*
 * Adapter for selectable invoice rows, each with a checkbox and a collapsible nested list of child
 * transactions. Each bind copies the item's isSelected into the checkbox and checkedStates. It
 * forces the first row enabled and selected, locks disabled rows as checked, and sends the full
 * selected list to the listener. Expansion is tracked per row in expandedStates, falling back to
 * expanded, and is reapplied on every bind so that recycled views keep each row's own state.
 */
package app.component

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding.CardItemBinding
import app.ui.binding.CardItemBindingBase
import app.payment.InvoiceItem
import id.co.welretec.altenex.R

class ComponentAdapter(
    var items: List<InvoiceItem>?,
    listener: ComponentItemListener
) : RecyclerView.Adapter<ComponentAdapter.ComponentViewHolder>() {

    /**
     * The ComponentItemListener passed in is stored and used only as a SelectionListener.
     */
    var listener: SelectionListener = listener
    var allSelected = false  // Default all items are unchecked
    val checkedStates = SparseBooleanArray() // Store checked states
    var expanded = false // Default state of child list
    private val expandedStates = SparseBooleanArray() // Per-row child list state

    interface SelectionListener {
        fun onSelectionChanged(selectedItems: ArrayList<InvoiceItem>)
    }

    class ComponentViewHolder(val binding: CardItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        val binding = CardItemBinding(
            DataBindingUtil.getDefaultComponent(),
            LayoutInflater.from(parent.context).inflate(R.layout.item_component, parent, false)
        )
        return ComponentViewHolder(binding)
    }

    /**
     * Collects items with isSelected set, in list order. Returns an empty list when items is null
     * or empty.
     */
    fun getSelectedItems(): ArrayList<InvoiceItem> {
        val selectedList: ArrayList<InvoiceItem> = ArrayList()
        if (!items.isNullOrEmpty()) {
            items!!.forEach {
                if (it.isSelected) {
                    selectedList.add(it)
                }
            }
        }
        return selectedList
    }

    override fun getItemCount(): Int {
        // items must be non-null once the adapter is attached.
        return items!!.size
    }

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        val item = items?.get(position)
        holder.itemView.isClickable = false
        // Without this, a recycled holder's old CheckAllListener would fire on the programmatic
        // isChecked changes below.
        holder.binding.checkBox.setOnCheckedChangeListener(null) // Prevent listener issues
        // allSelected holds the checked value of the row being bound, not a flag for the whole
        // list.
        allSelected = item?.isSelected!! // Retain previous state
        holder.binding.setItem(TransactionSummaryViewModel(item))
        holder.binding.executePendingBindings()
        holder.binding.checkBox.isChecked = allSelected  // Set checkbox state

        // Store the checked state
        checkedStates.put(holder.bindingAdapterPosition, allSelected)
        // A new child adapter is made on every bind. Setting it to null otherwise clears the
        // children left over from a recycled row.
        if (!item.children.isNullOrEmpty()) {
            holder.binding.childList.visibility = View.VISIBLE
            holder.binding.childList.adapter = ChildComponentAdapter(item.children)
            val layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            holder.binding.childList.layoutManager = layoutManager
        } else {
            holder.binding.childList.adapter = null
        }

        // The model itself is changed, so row 0 is always enabled and selected and always appears
        // in getSelectedItems.
        if (items?.isNotEmpty()!! && position == 0) {
            item.isEnabled = true
            item.isSelected = true
            allSelected = true
            checkedStates.put(0, true) // Ensure first item is stored
            holder.binding.checkBox.isChecked = true
        }
        // Only enabled rows get a user-clickable checkbox and the CheckAllListener.
        if (item.isEnabled) {
            holder.binding.checkBox.isClickable = item.isEnabled
            holder.binding.checkBox.setOnCheckedChangeListener(CheckAllListener(this, holder))

        } else {
            // Disabled rows are shown checked and locked, but item.isSelected is left unchanged.
            // They count as selected only if they already were.
            holder.binding.checkBox.isChecked = true
            holder.binding.checkBox.isClickable = false
            checkedStates.put(holder.bindingAdapterPosition, true)
            updateCheckStyle(
                holder.binding.attachmentLayout,
                holder.binding.checkBox,
                true,
                holder.itemView.context)

            listener.onSelectionChanged(getSelectedItems()) // Notify selection change
        }

        // The listener is told on every bind, so disabled rows notify twice.
        listener.onSelectionChanged(getSelectedItems()) // Notify selection change

        // The border style follows the checkbox's final state after the forced cases above.
        if (holder.binding.checkBox.isChecked) {
            updateCheckStyle(
                holder.binding.attachmentLayout,
                holder.binding.checkBox,
                true,
                holder.itemView.context)
        } else {
            updateCheckStyle(
                holder.binding.attachmentLayout,
                holder.binding.checkBox,
                false,
                holder.itemView.context)
        }

        // Title click only toggles the child list
        holder.binding.attachment.setOnClickListener() {
            // Each row keeps its own state; expanded is the default for rows not yet toggled.
            val rowExpanded = expandedStates.get(holder.bindingAdapterPosition, expanded)
            if (rowExpanded) {
                holder.binding.childList.visibility = View.GONE
                holder.binding.divider.visibility = View.GONE
            } else {
                holder.binding.childList.visibility = View.VISIBLE
                holder.binding.divider.visibility = View.VISIBLE
            }
            // The toggled value is stored per position, so later binds of that row reuse it.
            expandedStates.put(holder.bindingAdapterPosition, !rowExpanded)
        }

        // This overrides the VISIBLE set for rows with children. For example, with expanded false,
        // a row that has never been toggled binds collapsed.
        if (expandedStates.get(position, expanded)) {
            holder.binding.childList.visibility = View.VISIBLE
            holder.binding.divider.visibility = View.VISIBLE
        } else {
            holder.binding.childList.visibility = View.GONE
            holder.binding.divider.visibility = View.GONE
        }

    }

    fun updateCheckStyle(
        layout: RelativeLayout?,
        checkBox: AppCompatCheckBox,
        checked: Boolean,
        context: Context
    ) {
        // Setting the checkbox here keeps its state consistent with the background chosen below.
        checkBox.isChecked = checked
        if (checked) {
            layout?.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_outer_primary)
        } else {
            layout?.background = ContextCompat.getDrawable(context, R.drawable.bg_outer_veri_light)
        }
    }
}

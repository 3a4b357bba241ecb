/*
 * Shows the employees of an extracurricular activity in a RecyclerView. Rows are inflated from
 * item_ex_school_employee into an ItemExSchoolEmployeeBinding. On bind, the employee at that
 * position is wrapped in an ExSchoolEmployeeViewModel, which formats the display name, and set as
 * the row model.
 */
package school.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemExSchoolEmployeeBinding
import app.response.ExSchoolsResponse
import id.co.welretec.altenex.R

class ExSchoolEmployeeAdapter(
        private var items: List<ExSchoolsResponse.EmployeeData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class ExSchoolEmployeeViewHolder(var binding: ItemExSchoolEmployeeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemExSchoolEmployeeBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ex_school_employee, parent, false))
        return ExSchoolEmployeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ExSchoolEmployeeViewHolder) {
            val item = items[position]
            binding.row = ExSchoolEmployeeViewModel(item)
            // Runs the binding at once, so a recycled row shows this employee instead of the
            // previous one until the next frame.
            binding.executePendingBindings()
        }
    }

}

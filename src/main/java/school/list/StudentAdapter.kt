/*
 * Lists the students of an extracurricular activity along with their grades. Rows are inflated
 * from item_ex_school_student into a RowTextBindingBase. Each bind wraps the student at that
 * position in a StudentViewModel and sets it as the row's model.
 */
package school.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RowTextBindingBase
import app.response.ExSchoolsResponse
import id.co.welretec.altenex.R

class StudentAdapter(
        private var items: List<ExSchoolsResponse.StudentData>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class StudentViewHolder(var binding: RowTextBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTextBindingBase.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ex_school_student, parent, false))
        return StudentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as StudentViewHolder) {
            val item = items[position]
            // A new StudentViewModel is made on every bind, so a recycled row never keeps the
            // previous student's text.
            binding.setModel(StudentViewModel(item))
            binding.executePendingBindings()
        }
    }


}

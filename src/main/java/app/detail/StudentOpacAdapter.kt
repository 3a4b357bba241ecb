/*
 * Displays a read-only list of students, one CopyItemViewModel per row, with no click handling. It
 * reads a plain list on every count and bind.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import app.model.item.Student
import app.binding2.TextTitleBinding

class StudentOpacAdapter(var items: List<Student>?)
    : RecyclerView.Adapter<StudentOpacAdapter.StudentViewHolder>() {

    /**
     * items must be non-null once the list is shown, since the size is forced with !!.
     */
    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        val item = items?.get(position)
        val binding = holder.binding
        // Rebuilt on every bind, so each row reflects whatever student sits at that position in
        // items at that moment.
        var viewModel = CopyItemViewModel(item)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_opac_student, parent, false)
        var binding = DataBindingUtil.bind<TextTitleBinding>(view)!!
        return StudentViewHolder(binding)
    }

    class StudentViewHolder(var binding: TextTitleBinding)
        : RecyclerView.ViewHolder(binding.root)
}

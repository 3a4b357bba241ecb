package app.student.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.model.item.ResponseRelationStudent.DataRelation

class StudentPagerAdapter(
        fm: FragmentManager,
        var students: List<DataRelation>?,
        var callback: StudentListFragment.OnActionListener
) : FragmentStatePagerAdapter(fm) {

    /**
     * Set once at construction, so reassigning students does not change it, while getCount() reads the
     * current list each time.
     */
    @kotlin.jvm.JvmField
    var count = students?.size

    override fun getCount(): Int {
        return students?.size ?: 0
    }

    /**
     * Each page gets its relation's student and uses the relation id as type. Scholarship mode is
     * always off here.
     */
    override fun getItem(position: Int): Fragment {
        return StudentListFragment(
          student = students?.get(position)?.student,
          studentId = students?.get(position)?.userRelationId,
          readOnly = false,
          listener = callback
        )
    }
}

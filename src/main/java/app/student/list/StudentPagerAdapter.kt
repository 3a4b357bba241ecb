package app.student.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.i0_2
import app.model.item.ResponseRelationStudent.DataRelation

class StudentPagerAdapter(
        fm: FragmentManager,
        var students: List<DataRelation>?,
        var callback: StudentListFragment.OnActionListener
) : i0_2(fm) {

    /**
     * Set once at construction, so reassigning students does not change it, while c() reads the
     * current list each time.
     */
    @kotlin.jvm.JvmField
    var count = students?.size

    override fun c(): Int {
        return students!!.size
    }

    /**
     * Each page gets its relation's student and uses the relation id as type. Scholarship mode is
     * always off here.
     */
    override fun m(position: Int): Fragment {
        return StudentListFragment(
          studentInfo = students?.get(position)?.student,
          type = students?.get(position)?.id,
          isScholarship = false,
          listener = callback
        )
    }
}

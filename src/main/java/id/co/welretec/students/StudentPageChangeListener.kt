/*
 * Switches StudentActivity's toolbar icons to match the selected pager page. The last page shows
 * the menu icon and hides back. The first page shows back and hides the menu, and middle pages
 * show both. A null or empty list leaves the icons as they are.
 */
package id.co.welretec.students

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.model.item.ResponseRelationStudent

class StudentPageChangeListener(private val activity: StudentActivity, private val items: List<ResponseRelationStudent.DataRelation>?) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        if (!items.isNullOrEmpty()) {
            // The last-page check comes first. With one item, position 0 equals size - 1, so the
            // menu shows and back hides.
            if (position == items.size - 1) {
                activity.binding.backIcon.visibility = View.GONE
                activity.binding.menuIcon.visibility = View.VISIBLE
            } else if (position == 0) {
                activity.binding.backIcon.visibility = View.VISIBLE
                activity.binding.menuIcon.visibility = View.GONE
            } else {
                activity.binding.backIcon.visibility = View.VISIBLE
                activity.binding.menuIcon.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Supplies one pager fragment per element of items. type decides how elements and callback are
 * cast. Branch 0 builds a BillingInfoFragment carrying the DataRelation's student under key_data,
 * and any other value wraps a DataItem in an ActionHandler.
 */
package billing.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.action.ActionHandler
import app.model.item.ResponseRelationStudent.DataRelation
import app.publication.ResponsePublication.DataItem

class BillingPagerAdapter(fm: FragmentManager, var items: List<Any>?, var callback: Any?) : FragmentStatePagerAdapter(fm) {

	override fun getCount(): Int = when (type) {
		// A null items list throws here through !!.
		0 -> items?.size!!
		else -> items?.size!!
	}
	val type: Int = 1

	override fun getItem(i: Int): Fragment = when (type) {
		0 -> {
			val item = items?.get(i) as DataRelation?
			BillingInfoFragment(callback as BillingInfoFragment.OnBillingSelectedListener).apply {
				arguments = Bundle().apply { putParcelable("key_data", item?.student) }
			}
		}
		else -> {
			ActionHandler(
				(items?.get(i) as DataItem?)!!,
				callback as ActionHandler.MenuDetailListener
			)
		}
	}
}

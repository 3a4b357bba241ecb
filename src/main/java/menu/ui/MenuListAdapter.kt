/*
 * Abstract RecyclerView adapter base that declares how a clicked MenuStudent is reported back.
 */
package menu.ui

import androidx.recyclerview.widget.RecyclerView
import app.model2.MenuStudent

abstract class MenuListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	interface OnMenuClickListener {
		fun onMenuClick(menu: MenuStudent)
	}

}

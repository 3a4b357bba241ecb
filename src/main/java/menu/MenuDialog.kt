package menu

import androidx.fragment.app.FragmentActivity

/**
 * The dialog that lists its host's menu items. The first commit names it only as the target of
 * ui.dispatch.ActionClickListener case 4 (a tapped item goes to the host as an options-menu choice);
 * its screen and its host are not in the sources.
 */
class MenuDialog(@JvmField var activity: FragmentActivity? = null)

package billlist

import androidx.fragment.app.Fragment

/**
 * The bill list. The first commit names it only as the target of ui.dispatch.ActionClickListener
 * cases 5 and 8 (a bill row opens its detail page); its screen and its host are not in the sources.
 */
class BillListFragment : Fragment()

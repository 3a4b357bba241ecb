package billhistory

import androidx.fragment.app.Fragment

/**
 * The bill history. The first commit names it only as the target of ui.dispatch.ActionClickListener
 * case 6 (a bill row opens its detail page); its screen and its host are not in the sources.
 */
class BillHistoryFragment : Fragment()

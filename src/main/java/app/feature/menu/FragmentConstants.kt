/*
 * Keeps mode constants in the companion object, readable without creating the Fragment.
 */
package app.feature.menu

import androidx.fragment.app.Fragment

class FragmentConstants : Fragment() {
    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_ALTERNATE = 0
        const val MODE_HIDDEN = 0
    }
}

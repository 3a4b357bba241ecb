package app.absence.fragment

import androidx.fragment.app.Fragment

/**
 * An empty fragment whose companion holds a default value of zero.
 */
class AbsenceFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}

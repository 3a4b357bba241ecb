package app.common

import androidx.fragment.app.Fragment

/**
 * Only carries its initial state and default value constants in its companion. It adds no fragment behaviour.
 */
class ConfigSupport : Fragment() {
    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
    }
}

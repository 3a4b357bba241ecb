/*
 * Pairs an optional id and title with the Fragment it shows.
 */
package app.model

import androidx.fragment.app.Fragment

data class ModelReporting(
        var id: Int? = null,
        var title: String? = null,
        var fragment: Fragment? = null
)

/*
 * Empty Fragment subclass with one compile-time constant, DEFAULT, equal to 0.
 */
package app.feature

import androidx.fragment.app.Fragment

class PlaceholderFragment : Fragment()
{
    companion object
    {
        const val DEFAULT  : Int = 0
    }
}

/*
 * Iterates a ViewGroup's children by index, reading childCount on each step.
 */
package view

import android.view.View
import android.view.ViewGroup

public class ViewGroupIterator(
    public val group: ViewGroup
) : MutableIterator<View> {

    public var index: Int = 0

    override fun hasNext(): Boolean =
        index < group.childCount

    override fun next(): View =
        group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    /**
     * Steps index back first so the next child, shifted down by the removal, is not skipped.
     */
    override fun remove(): Unit =
        group.removeViewAt(--index)
}

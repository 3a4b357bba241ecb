package calendar

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * Closed set of icon choices, so a when over it can be exhaustive without an else branch.
 */
sealed class EventImage {
    /**
     * Use a resource id for the icon of the event.
     *
     * @param drawableRes Drawable resource id.
     */
    data class EventImageResource(@DrawableRes val drawableRes: Int) : EventImage()

    /**
     * Use a [Drawable] as the icon of the event.
     *
     * @param drawable The drawable.
     */
    data class EventImageDrawable(val drawable: Drawable) : EventImage()

    /**
     * Do not use icon.
     */
    object EventImageEmpty : EventImage()
}

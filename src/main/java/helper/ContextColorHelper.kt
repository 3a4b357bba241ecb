package helper

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * A colour resource resolved for the given context.
 */
object ContextColorHelper {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

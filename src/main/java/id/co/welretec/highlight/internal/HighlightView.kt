/*
 * Draws one highlight item over the window. setHighlightItem stores the item and requests a
 * redraw, and onDraw frames the item's window-space rectangle after shifting it into this view's
 * own coordinates. Only a ViewHighlight item also gets its title and description, written below or
 * above the frame.
 */
package id.co.welretec.highlight.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.feature.dialog.HighlightBuilder
import app.feature.dialog.HighlightItem

/**
 * Draws a highlight: a frame around the highlighted view's bounds (in window coordinates) and,
 * beside it, the title and description.
 */
class HighlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var item: HighlightItem? = null
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 16 * resources.displayMetrics.scaledDensity
    }

    fun setHighlightItem(item: HighlightItem) {
        this.item = item
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = item ?: return
        val location = IntArray(2)
        getLocationInWindow(location)
        val rect = RectF(item.left.toFloat(), item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat())
        // Subtracting this view's window position converts the item's window coordinates. For a
        // view at window y 50, an item top of 300 becomes 250.
        rect.offset(-location[0].toFloat(), -location[1].toFloat())
        canvas.drawRect(rect, frame)
        val highlight = item as? HighlightBuilder.ViewHighlight ?: return
        // Texts go below the view when it sits in the upper half, above it otherwise.
        var y = if (rect.centerY() < height / 2) rect.bottom + 2 * text.textSize else rect.top - 2 * text.textSize
        for (res in listOfNotNull(highlight.titleRes, highlight.descriptionRes)) {
            // Each line starts at the frame's left edge but never left of 0. Null resources are
            // skipped, so a lone description takes the first line.
            canvas.drawText(context.getString(res), rect.left.coerceAtLeast(0f), y, text)
            y += 1.5f * text.textSize
        }
    }
}

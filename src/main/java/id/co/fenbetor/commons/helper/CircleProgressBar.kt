/*
 * Draws a circular progress ring: a faint full oval as the background, with a stroked arc from the
 * top showing progress as a share of max. The init block reads starting values from XML attributes
 * into the backing fields and builds both paints from them. After that, the public setters change
 * the fields and paints and call invalidate so the view redraws. onMeasure makes the view square
 * and sets the arc bounds that onDraw uses. setProgressWithAnimation moves progress over time
 * through its setter.
 */
package id.co.fenbetor.commons.helper

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import id.co.fenbetor.commons.R
import kotlin.math.min
import kotlin.math.roundToInt

class CircleProgressBar constructor(
        context: Context, attrs: AttributeSet
) : View(context, attrs) {

    // Backing values, written directly while reading the XML attributes
    private var _max = 100
    /**
     * The init block reads the XML attributes into these fields before the paints exist, so it
     * cannot use the public setters, which touch the paints.
     */
    private var _progress = 0F
    private var _strokeWidth = 4F
    private var _color = Color.DKGRAY
    private var _min = 0

    /** Max progress item  */
    var max: Int
        get() = _max
        set(max) {
            _max = max
            invalidate()
        }

    /** Current value of progress  */
    var progress: Float
        get() = _progress
        set(value) {
            _progress = value
            invalidate()
        }

    /** The width of the ring  */
    var strokeWidth: Float
        get() = _strokeWidth
        set(w) {
            _strokeWidth = w
            backgroundPaint.strokeWidth = w
            progressPaint.strokeWidth = w
            invalidate()
            // requestLayout makes onMeasure run again, so the arc bounds are re-inset for the new
            // stroke width.
            requestLayout()
        }

    /** Color of the progress arc; the background ring uses it at 30% alpha  */
    @get:ColorInt var color: Int
        get() = _color
        set(color) {
            _color = color
            // For example, an opaque colour with alpha 255 gives 255 * 0.3 = 76.5, which rounds to
            // 77 for the background ring.
            val alpha = (Color.alpha(color) * 0.3F).roundToInt()
            backgroundPaint.color = Color.argb(alpha, Color.red(color),
                    Color.green(color), Color.blue(color))
            progressPaint.color = color
            invalidate()
            requestLayout()
        }

    /** Min progress item  */
    var min: Int
        get() = _min
        set(min) {
            _min = min
            invalidate()
        }

    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private val startAngle = -90
    private var arcBounds: RectF = RectF()
    private var backgroundPaint: Paint
    private var progressPaint: Paint

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressBar,
                0, 0)
        try {
            // Each value is read by its index in the styleable array. When an attribute is not
            // set, the getter returns the current field value, so the default is kept.
            _strokeWidth = typedArray.getDimension(3, _strokeWidth)
            _progress = typedArray.getFloat(2, _progress)
            _color = typedArray.getInt(4, _color)
            _min = typedArray.getInt(1, _min)
            _max = typedArray.getInt(0, _max)
        } finally {
            // recycle sits in finally so the TypedArray is given back even if a read throws.
            typedArray.recycle()
        }

        // Setup background paint
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val alpha = (Color.alpha(_color) * 0.3F).roundToInt()
        backgroundPaint.color = Color.argb(alpha, Color.red(_color),
                Color.green(_color), Color.blue(_color))
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = _strokeWidth

        // Setup progress paint
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.color = _color
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = _strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Background
        canvas.drawOval(arcBounds, backgroundPaint)
        // Progress
        val sweep = 360 * progress / max
        canvas.drawArc(arcBounds, startAngle.toFloat(), sweep, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // For example, a 300 by 200 space gives a 200 by 200 view. A stroke of 4 then gives bounds
        // from 2 to 198, so the half of the stroke outside the arc path is not clipped.
        val shortHand = min(width, height)
        setMeasuredDimension(shortHand, shortHand)
        arcBounds.set(
                0 + strokeWidth / 2,
                0 + strokeWidth / 2,
                shortHand - strokeWidth / 2,
                shortHand - strokeWidth / 2
        )
    }

    fun setProgressWithAnimation(progress: Float) {
        // ObjectAnimator finds the progress setter by name and animates from the current value to
        // the target over 1500 ms, slowing down near the end.
        val objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress)
        objectAnimator.duration = 1500
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.start()
    }
}

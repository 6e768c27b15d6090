/*
 * A text view that draws a rotated, tiled watermark string behind its own text. Every property
 * setter and the color and size setters call invalidate, so onDraw repaints with the new values.
 */
package com.obvavo.chronometer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class WatermarkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val textPaint: Paint

    var watermarkText: String = "Watermark"
        set(value) {
            field = value
            invalidate()
        }

    var textSpacing: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    var angle: Float = -45f
        set(value) {
            field = value
            invalidate()
        }

    init {
        textPaint = Paint().apply {
            color = Color.parseColor("#33DDDDDD")
            textSize = 40f
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        canvas.save()

        // Rotating about the center tilts the whole grid, and the default -45 gives a diagonal
        // pattern.
        canvas.rotate(angle, width / 2f, height / 2f)

        val textBounds = Rect()
        // Measured on every draw because the text and the paint size can change between frames.
        textPaint.getTextBounds(watermarkText, 0, watermarkText.length, textBounds)

        val textWidth = textBounds.width().toFloat()
        val textHeight = textBounds.height().toFloat()

        // Starting one text size before the origin and running one past the far edge lets partial
        // tiles cover the borders.
        var y = -textHeight
        while (y < height + textHeight) {
            var x = -textWidth
            while (x < width + textWidth) {
                canvas.drawText(watermarkText, x, y, textPaint)
                // The step is text width plus spacing: with 200px text and 100 spacing, tiles
                // start at -200, 100, 400 and so on.
                x += textWidth + textSpacing
            }
            y += textHeight + textSpacing
        }

        canvas.restore()
        // Drawn after restore so the view's own text is not rotated, and drawn last so it sits on
        // top of the watermark.
        super.onDraw(canvas)
    }

    fun setWatermarkTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setWatermarkTextSize(textSize: Float) {
        textPaint.textSize = textSize
        invalidate()
    }
}

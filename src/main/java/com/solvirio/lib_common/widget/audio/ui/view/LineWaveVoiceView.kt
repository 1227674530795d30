/*
 * The view keeps a fixed-length queue of levels. addVolume pushes the newest level in at the front
 * and drops the oldest, so the lines move outward from the text over time; construction and
 * stopRecord refill the queue with zeros. onDraw mirrors each level on both sides of the text. The
 * caller alternates setText and addVolume, as the recording panel does every 100 ms.
 */
package com.solvirio.lib_common.widget.audio.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.solvirio.lib_common.R

/**
 * Recording indicator: a text (the elapsed time) in the middle with a row of vertical lines on
 * each side whose heights follow the latest volume levels.
 */
class LineWaveVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val lineWidth: Float
    /**
     * It always holds exactly LINE_COUNT entries, which addVolume relies on, because removeLast
     * throws on an empty deque.
     */
    private val levels = ArrayDeque<Float>()
    private var text = ""

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView)
        linePaint.color = a.getColor(R.styleable.LineWaveVoiceView_voiceLineColor, Color.BLACK)
        lineWidth = a.getDimension(R.styleable.LineWaveVoiceView_voiceLineWidth, 4f)
        textPaint.color = a.getColor(
            R.styleable.LineWaveVoiceView_voiceTextColor,
            ContextCompat.getColor(context, R.color.horvoice_text_color)
        )
        textPaint.textSize = a.getDimension(R.styleable.LineWaveVoiceView_voiceTextSize, 42f)
        textPaint.textAlign = Paint.Align.CENTER
        a.recycle()
        linePaint.strokeWidth = lineWidth
        linePaint.strokeCap = Paint.Cap.ROUND
        resetLevels()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    /**
     * Adds a volume level from 0 to 1; the newest one is drawn next to the text.
     */
    fun addVolume(level: Float) {
        levels.removeLast()
        levels.addFirst(level.coerceIn(0f, 1f))
        invalidate()
    }

    fun stopRecord() {
        resetLevels()
        invalidate()
    }

    private fun resetLevels() {
        levels.clear()
        repeat(LINE_COUNT) { levels.add(0f) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        // The gap from the center to the first pair of lines is half the text width plus three
        // line widths, so the lines clear the text.
        val textHalf = textPaint.measureText(text) / 2f + lineWidth * 3
        val step = lineWidth * 2.5f
        val minHeight = lineWidth
        val maxHeight = height - lineWidth * 2
        // Level 0 draws minHeight and level 1 draws maxHeight. For example, with 4 px lines in a
        // 48 px view, level 0.5 gives 4 + 36 × 0.5 = 22 px, drawn from centerY − 11 to centerY +
        // 11, and each further pair sits 10 px farther out.
        levels.forEachIndexed { i, level ->
            val half = (minHeight + (maxHeight - minHeight) * level) / 2f
            val offset = textHalf + i * step
            canvas.drawLine(centerX - offset, centerY - half, centerX - offset, centerY + half, linePaint)
            canvas.drawLine(centerX + offset, centerY - half, centerX + offset, centerY + half, linePaint)
        }
        // Moves the baseline by half of ascent plus descent, so the text is centered vertically
        // instead of sitting on centerY.
        val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, centerX, baseline, textPaint)
    }

    companion object {
        private const val LINE_COUNT = 10
    }
}

package com.melbeto.voiceeffect.voicechanger.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.melbeto.voiceeffect.voicechanger.R

/**
 * Background of the prank screen: while the prank sound plays, rings grow out of its centre and
 * fade.
 */
class RippleBackground(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_gradient_start)
    }

    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = RIPPLE_DURATION
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun startAnim() {
        if (!animator.isStarted) animator.start()
    }

    fun stopAnim() {
        animator.cancel()
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!animator.isStarted) return
        val maxRadius = minOf(width, height) / 2f
        for (ring in 0 until RINGS) {
            val grown = (progress + ring.toFloat() / RINGS) % 1f
            paint.alpha = ((1f - grown) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * grown, paint)
        }
    }

    private companion object {
        const val RINGS = 3
        const val RIPPLE_DURATION = 3000L
    }
}

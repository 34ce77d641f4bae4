package com.melbeto.voiceeffect.voicechanger.custom

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.device.StringUtils
import com.melbeto.voiceeffect.voicechanger.R

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    AppCompatTextView(context, attrs) {

    init {
        // Apply gradient and font from attributes
        applyAttributes(context, attrs)
    }

    // Attributes for font and gradient are applied
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs no font or gradient is applied.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)


            // Load font style
            val font = typedArray.getInt(
                R.styleable.CustomTextView_ctvFont,
                0
            ) // Default to semi-bold if not specified
            // Values outside 0..3 leave the default typeface untouched.
            when (font) {
                0 -> loadFont("inter_semi_bold.ttf")
                1 -> loadFont("inter_bold.ttf")
                2 -> loadFont("inter_medium.ttf")
                3 -> loadFont("inter_regular.ttf")
            }

            // Apply gradient if defined in the XML
            val startColor = typedArray.getColor(
                R.styleable.CustomTextView_ctvGradientStart,
                StringUtils.getColor(context, R.color.color_gradient_start)
            )
            val endColor = typedArray.getColor(
                R.styleable.CustomTextView_ctvGradientEnd,
                StringUtils.getColor(context, R.color.color_gradient_end)
            )
            // The gradient is on unless the XML turns it off, using resource colors when none are
            // given.
            val applyGradient = typedArray.getBoolean(
                R.styleable.CustomTextView_ctvGradientOn,
                true
            )
            val gradientAngle = typedArray.getInt(
                R.styleable.CustomTextView_ctvAngle,
                0
            ) // Default to 0 degrees (top to bottom)

            if (applyGradient) {
                // The shader is sized from the text at this moment, so text set later keeps the
                // old extent. With angle 0, sin is 0 and the gradient runs straight down to
                // textSize*1.1; with 90 it ends at the measured width*1.1.
                applyGradient(gradientAngle.toDouble(), startColor, endColor)
            }

            // Recycled only after every attribute is read; reading afterwards is not allowed.
            typedArray.recycle()
        }
    }

    // Load font from Assets
    private fun loadFont(fontName: String) {
        // Builds a new Typeface on each call and fails if the file is missing under assets/fonts.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        this.typeface = typeface
    }

    // Apply gradient to the text
    fun applyGradient(angle: Double, startColor: Int, endColor: Int) {
        // Get the height of the text based on text size
        val textHeight = this.textSize * 1.1f

        // Calculate the width of the text with some extra padding
        val textWidth = this.paint.measureText(this.text.toString()) * 1.1f

        // Calculate the rotated width (to handle gradients rotated by angle)
        val rotatedWidth =
            (textWidth * Math.sin(angle * Math.PI / 180)).toFloat()

        // Create the gradient that ends at the calculated point
        val gradient = LinearGradient(
            0f,
            0f, // start point of the gradient - typically top-left
            rotatedWidth,
            textHeight, // endpoint of the gradient based on angle & size
            intArrayOf(
                startColor,
                endColor
            ), // gradient colors
            null,  // equal stops for each color
            Shader.TileMode.CLAMP // tiling mode for gradient
        )

        // Apply gradient shader to the paint of the TextView
        this.paint.shader = gradient

        // Set the text color to the start color
        this.setTextColor(startColor)

        this.invalidate() // Redraw the TextView with gradient applied
    }
}

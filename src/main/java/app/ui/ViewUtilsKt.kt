/*
 * Holds small view helpers for background and image tints and for the soft keyboard. Only
 * animateBackgroundTint animates, by feeding a type-1 AnimatorUpdateHandler.
 */
@file:JvmName("ViewUtilsKt")

package app.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt

fun View.animateBackgroundTint(toColor: Int) {
    clearAnimation()
    // ArgbEvaluator interpolates each colour channel, so every frame yields an Int colour that the
    // handler sets as the tint. The start colour is the current tint list's default colour.
    ValueAnimator.ofObject(ArgbEvaluator(), *arrayOf(backgroundTintList?.defaultColor, toColor)).apply {
        duration = 300
        interpolator = DecelerateInterpolator(1.5f)
        addUpdateListener(AnimatorUpdateHandler(this@animateBackgroundTint))
    }.start()
}

fun View.setBackgroundTint(@ColorInt colorBg: Int) {
    // Below API 22 the background drawable also gets a colour filter. The tint list is set on
    // every version.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        background?.setColorFilter(colorBg, PorterDuff.Mode.SRC_IN)
    }
    backgroundTintList = ColorStateList.valueOf(colorBg)
}

fun ImageView.setImageTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun EditText.showKeyboard() {
    // Focus is requested first, since showSoftInput acts for the view that takes input.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@file:JvmName("ContextUtilsKt")

package app.ui

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import timber.log.Timber
import java.io.File

fun Context.copyAssetToCache(
    filename: String
): File {
    val outFile = File(cacheDir, filename)
    // An existing cache file is reused as is, so a changed asset of the same name is never copied
    // again.
    if (!outFile.exists()) {

        File(cacheDir, filename).outputStream().use { output ->
            assets.open(filename).use {
                it.copyTo(output)
            }
        }
    }
    return outFile
}

/**
 * Any lookup failure is logged and falls back to black instead of throwing.
 */
fun Context.getColorRes(@ColorRes id: Int): Int =
    runSafely {
        ContextCompat.getColor(this, id)
    } ?: Color.BLACK

fun Context.getDimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.isNetworkConnected(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true


fun Context.showToast(@StringRes resId: Int) =
    Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()

@ColorInt
fun Context.resolveColorAttr(@AttrRes colorAttr: Int, @ColorInt default: Int = 0): Int {
    val resolvedAttr = TypedValue()
    // resolve the attribute from the theme
    val resolved = theme.resolveAttribute(colorAttr, resolvedAttr, true)
    return if (resolved) {
        // A color resource reference is looked up; a literal color value is used as it is.
        if (resolvedAttr.resourceId != 0) getColorRes(resolvedAttr.resourceId) else resolvedAttr.data
    } else {
        default
    }
}

/**
 * Only Exception is caught; Errors still propagate. A body that legitimately returns null cannot
 * be told apart from a failure.
 */
fun <T> runSafely(logErrors : Boolean = true, body: () -> T): T? {
    return try {
        body()
    } catch (err: Exception) {
        if(logErrors) {
            Timber.i("Error: $err")
        }
        null
    }
}

// Forms the Java callers use. The trailing mask is Kotlin's default-argument mask: bit 0 means the
// first argument was left out (logErrors then defaults to true), bit 1 the second (the default
// colour then is 0).

fun Context.getDimension(@DimenRes id: Int): Float = getDimen(id)

/** The asset [filename] as a file in the cache (see [copyAssetToCache]). */
fun Context.getFile(filename: String): File = copyAssetToCache(filename)

fun Context.isNetworkAvailable(): Boolean = isNetworkConnected()

@ColorInt
fun Context.resolveColor(@AttrRes colorAttr: Int, @ColorInt default: Int, mask: Int): Int =
    resolveColorAttr(colorAttr, if (mask and 2 != 0) 0 else default)

@ColorInt
fun Context.resolveThemeColor(@AttrRes colorAttr: Int, @ColorInt default: Int, mask: Int): Int =
    resolveColor(colorAttr, default, mask)

@ColorInt
fun Context.resolveColorAttr(@AttrRes colorAttr: Int, @ColorInt default: Int, mask: Int): Int =
    resolveColor(colorAttr, default, mask)

fun <T> runSafely(logErrors: Boolean, body: () -> T, mask: Int): T? =
    runSafely(logErrors || mask and 1 != 0, body)

fun <T> tryOrNull(logErrors: Boolean, body: () -> T, mask: Int): T? = runSafely(logErrors, body, mask)

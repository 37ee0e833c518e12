/*
 * Context and Intent helpers. resolveActivityIntent returns the intent only when the package
 * manager finds an activity for it, and otherwise returns null. The other helpers wrap
 * ContextCompat color and drawable lookups, or load a typeface from assets, by default from the
 * Calligraphy config's font path.
 */
@file:JvmName("ContextExtensionsKt")

package taxi.tap30.driver.utils.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import uk.co.chrisjenx.calligraphy.CalligraphyConfig
import uk.co.chrisjenx.calligraphy.TypefaceUtils

fun Intent.resolveActivityIntent(context: Context): Intent? =
    if (resolveActivity(context.packageManager) == null) null else this

fun Context.getColorCompat(
    color: Int
): Int =
    ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.loadTypeface(path: String = CalligraphyConfig.get().fontPath): Typeface = TypefaceUtils.load(assets, path)

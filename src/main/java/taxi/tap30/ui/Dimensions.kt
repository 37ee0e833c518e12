package taxi.tap30.ui

import android.content.res.Resources

/**
 * Pixels for the given dp at the system display density.
 */
fun getDp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

fun Int.getDp(): Float = getDp(this)

val Int.dp: Float
    get() = getDp(this)

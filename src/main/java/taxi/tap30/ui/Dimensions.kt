package taxi.tap30.ui

import android.content.res.Resources

/**
 * Pixels for the given dp at the system display density.
 */
fun getDp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("intGetDp")
fun Int.getDp(): Float = getDp(this)

val Int.dp: Float
    @JvmName("intDp") get() = getDp(this)

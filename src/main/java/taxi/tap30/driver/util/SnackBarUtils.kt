/*
 * Extensions that set a TopSnackBarBuilder's height and red background, returning the builder so
 * calls chain.
 */
package taxi.tap30.driver.util

import android.content.Context
import android.support.v4.content.ContextCompat
import ir.snappis.tcanal.R
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

fun TopSnackBarBuilder.applyTopSnackBarHeight(): TopSnackBarBuilder {
    setHeight(74f.toPixels())
    return this
}

/**
 * Applies the same height as applyTopSnackBarHeight plus red. The context must be non-null, or the
 * !! throws.
 */
fun TopSnackBarBuilder.applyErrorStyle(context: Context?): TopSnackBarBuilder {

    setHeight(74f.toPixels())
    return setBackgroundColor(
        ContextCompat.getColor(context!!, R.color.red)
    )
}

fun TopSnackBarBuilder.applyRedBackground(context: Context?): TopSnackBarBuilder {

    return setBackgroundColor(
        ContextCompat.getColor(context!!, R.color.red)
    )
}

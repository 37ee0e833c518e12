package taxi.tap30.driver.util

import android.content.Context
import android.os.Vibrator

/**
 * Vibrates once with the given on/off pattern in milliseconds.
 */
fun vibrate(context: Context, pattern: LongArray) {
    (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(pattern, -1)
}

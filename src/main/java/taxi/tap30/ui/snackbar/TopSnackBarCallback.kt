package taxi.tap30.ui.snackbar

import android.support.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Suppress("unused")
abstract class TopSnackBarCallback {

    /**
     * A new dismiss constant must also be listed in DismissEvent below, or lint rejects it as an
     * event value.
     */
    companion object {

        /**
         * Indicates that the Snackbar was dismissed via a swipe.
         */
        const val DISMISS_EVENT_SWIPE: Int = 0

        /**
         * Indicates that the Snackbar was dismissed via an action click.
         */
        const val DISMISS_EVENT_ACTION: Int = 1

        /**
         * Indicates that the Snackbar was dismissed via a timeout.
         */
        const val DISMISS_EVENT_TIMEOUT: Int = 2

        /**
         * Indicates that the Snackbar was dismissed manually.
         */
        const val DISMISS_EVENT_MANUAL: Int = 3

        /**
         * Indicates that the Snackbar was dismissed from a new Snackbar being shown.
         */
        const val DISMISS_EVENT_CONSECUTIVE: Int = 4
    }

    /**
     * SOURCE retention means only lint and the IDE check these values. At runtime event is a plain
     * Int.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(DISMISS_EVENT_SWIPE,
            DISMISS_EVENT_ACTION,
            DISMISS_EVENT_TIMEOUT,
            DISMISS_EVENT_MANUAL,
            DISMISS_EVENT_CONSECUTIVE)
    annotation class DismissEvent
    /**
     *
     * Doing action when snackBar shown
     *
     * @param snackBar the current snack bar
     *
     */
    @Suppress("UNUSED_PARAMETER")
    fun onShown(snackBar: TopSnackBar) {
    }

    /**
     *
     * Doing action when snackBar dismissed
     *
     * @param snackBar the current snackBar
     * @param event the reason of dismiss [DismissEvent]
     *
     */
    @DismissEvent
    @Suppress("UNUSED_PARAMETER")
    fun onDismissed(snackBar: TopSnackBar,@DismissEvent event:Int) {
    }
}

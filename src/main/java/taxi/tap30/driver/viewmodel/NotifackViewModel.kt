/*
 * Models two notification shapes as a sealed class, so a when over NotifackViewModel can cover
 * both without an else branch.
 */
package taxi.tap30.driver.viewmodel

import android.support.annotation.DrawableRes

sealed class NotifackViewModel {
    /**
     * Both subclasses override this to return their notifackViewModelType, falling back to this
     * DEFAULT when that is null.
     */
    open val type: InboxMessageType = InboxMessageType.DEFAULT

    /**
     * Because action is a lambda, equals and hashCode compare it by identity, so two instances
     * with equal text but different lambdas are unequal.
     */
    data class HugeNotifack(
        private val notifackViewModelType: InboxMessageType? = null,
        val title: String? = null,
        val description: String? = null,
        val actionButtonText: String,
        val actionButtonColor: Int? = null,
        val action: () -> Unit
    ) : NotifackViewModel() {
        override val type: InboxMessageType
            get() = notifackViewModelType ?: super.type
    }

    data class MiniNotifack(
        private val notifackViewModelType: InboxMessageType? = null,
        val title: String,
        val actionTitle: String? = null,

        @DrawableRes
        val iconId: Int? = null,
        @DrawableRes

        val actionIconId: Int? = null
    ) : NotifackViewModel() {
        override val type: InboxMessageType
            get() = notifackViewModelType ?: super.type
    }
}

/*
 * Flattens groups of forbidden apps into one BlockedApps value holding two parallel lists, package
 * names and messages, with one entry per app across all groups in group order.
 */
package taxi.tap30.driver.mapper

import android.content.Context
import io.reactivex.functions.Function
import taxi.tap30.driver.domain.entity.BlockedApps
import taxi.tap30.driver.domain.entity.ForbiddenAppGroup

/**
 * Maps input [List]<[ForbiddenAppGroup]> to [BlockedApps]
 */
class ForbiddenAppsMapper(private val context: Context) :
    Function<List<ForbiddenAppGroup>, BlockedApps> {
    /**
     * Maps input [List]<[ForbiddenAppGroup]> to [BlockedApps]
     *
     * @return [BlockedApps]
     */
    override fun apply(forbiddenApps: List<ForbiddenAppGroup>): BlockedApps {
        return toForbiddenApps(forbiddenApps)
    }

    fun toForbiddenApps(forbiddenAppGroups: List<ForbiddenAppGroup>): BlockedApps {

        val messages = mutableListOf<String>()
        val packageNames = mutableListOf<String>()

        forbiddenAppGroups.forEach { appGroup ->

            appGroup.apps.forEach {
                // The group's message is a template and each "%s" in it is replaced with this
                // app's name, so a group with three apps yields three messages. Index i in
                // messages always matches index i in packageNames.
                messages.add(appGroup.message.replace("%s", it.appName))
                packageNames.add(it.packageName)
            }
        }

        return BlockedApps(Pair(packageNames, messages))
    }
}

/*
 * Wraps a single Pair of string lists, named as packages then messages.
 */
package taxi.tap30.driver.domain.entity

data class BlockedApps(val packagesAndMessages : Pair<List<String>, List<String>>)

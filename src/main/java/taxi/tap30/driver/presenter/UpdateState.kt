/*
 * Lists the possible states of an update flow, from loading to required updates.
 */
package taxi.tap30.driver.presenter

enum class UpdateState {
   LOADING
    , LOADED
    , ERROR
    , NEED_FORCE_UPDATE
    , NEED_GMS_UPDATE
    , DOWNLOAD_MANAGER_IS_DISABLED
    , HAS_OPTIONAL_UPDATE
}

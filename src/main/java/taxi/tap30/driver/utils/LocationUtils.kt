package taxi.tap30.driver.utils

/**
 * Location helpers, bound in DataModule2; no caller uses a member yet.
 */
interface LocationUtils

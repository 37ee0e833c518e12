package taxi.tap30.sdk.arch.core

/**
 * An interface which represents scope of a domain object
 *
 * @see ServiceTree
 */
interface ScopeKey

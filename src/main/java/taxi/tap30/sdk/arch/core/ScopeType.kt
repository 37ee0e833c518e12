package taxi.tap30.sdk.arch.core

/**
 *
 * @see ServiceTree for more information
 */
enum class ScopeType : ScopeKey {
	APPLICATION
}

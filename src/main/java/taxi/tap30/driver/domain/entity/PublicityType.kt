/*
 * Maps each publicity kind to the string PUBLIC or PRIVATE, and finds a kind from that string.
 */
package taxi.tap30.driver.domain.entity

enum class PublicityType {
    PUBLIC_TYPE,PRIVATE_TYPE;

    companion object {
        /**
         * Holds the strings of all kinds in declaration order, here ["PUBLIC", "PRIVATE"].
         */
        val acceptedTypes = values().map { it.type }
        /**
         * Matching is exact and case-sensitive, so findByType("public") makes first throw
         * NoSuchElementException.
         */
        fun findByType(type:String) = PublicityType.values().first {it.type == type}
    }
    val type get() = when (this) {
        PUBLIC_TYPE -> "PUBLIC"
        PRIVATE_TYPE -> "PRIVATE"
    }
}

typealias MessageCategory = PublicityType

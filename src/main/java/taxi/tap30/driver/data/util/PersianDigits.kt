/*
 * Renders an Int with Persian digits, optionally adding a separator between groups of three.
 */
package taxi.tap30.driver.data.util

fun formatDigits(number: Int, separate: Boolean): String {
    val persianDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    val builder = StringBuilder()
    val persianNumber = number.toString()
    val length = persianNumber.length
    for (i in 0 until length) {
        if (Character.isDigit(persianNumber[i])) {
            // Subtracting '0' gives the digit's index, so '7' maps to persianDigits[7]; the minus
            // sign is the only other character and is copied unchanged.
            builder.append(persianDigits[persianNumber[i] - '0'])
        } else {
            builder.append(persianNumber[i])
        }
    }
    val result = builder.toString()
    return if (separate) separateThousands(result) else result
}

private fun separateThousands(digits: String): String {
    val builder = StringBuilder()
    val length = digits.length
    for (i in 0 until length) {
        builder.append(digits[i])
        // Adds a separator after a digit when a multiple of three characters follows it, so
        // "1234567" becomes "1٫234٫567".
        if ((digits.length - i) % 3 == 1 && i != digits.length - 1 && digits[i] != '-') {
            builder.append('٫')
        }
    }
    return builder.toString()
}

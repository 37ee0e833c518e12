/*
 * Adds nothing to ButtonStyle; DialogBuilder uses it as the negative button's type.
 */
package taxi.tap30.driver.ui.dialog

class DefaultButtonStyle : ButtonStyle()

/*
 * Adds nothing to TextAttr; DialogBuilder uses it as the description's type.
 */
package taxi.tap30.driver.ui.dialog

class EmptyTextAttr : TextAttr()

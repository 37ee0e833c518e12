/*
 * Entry point for the builder DSL: runs init on a new DialogBuilder, then builds it.
 */
package taxi.tap30.driver.ui.dialog

fun dialog(init: DialogBuilder.() -> Unit): DialogController {
    val builder = DialogBuilder()
    builder.init()
    return builder.build()
}

/*
 * Serializable snackbar error type that carries which ModuleErrorKind occurred.
 */
package taxi.tap30.driver.errors

import java.io.Serializable
import taxi.tap30.ui.snackbar.ErrorType

class ModuleErrorType(val type: ModuleErrorKind) : ErrorType(), Serializable

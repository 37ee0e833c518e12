/*
 * Signals a ModuleErrorKind that has no matching full-screen module handling.
 */
package taxi.tap30.driver.errors

class FullScreenDialogTypeException(type: ModuleErrorKind) : Exception("Full-screen dialog type mismatch occurred. Unexpected type: $type")

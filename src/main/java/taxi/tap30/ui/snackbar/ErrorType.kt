package taxi.tap30.ui.snackbar

/**
 * The kind of message a TopSnackBar shows; DefaultError when the builder is given none.
 */
open class ErrorType

class DefaultError : ErrorType()

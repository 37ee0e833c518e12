package com.logger.core

import timber.log.Timber

/**
 * The app's one logger, over Timber: the debug and info names log at debug or info level, the
 * error names at error level.
 */
object Logger {
    @JvmStatic
    fun debug(message: String?) = Timber.d(message)

    fun d(message: String?) = Timber.d(message)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun logMessage(message: String?) = Timber.d(message)

    fun logcat(message: String?) = Timber.d(message)

    fun logInfo(message: String?) = Timber.i(message)

    fun info(message: String?) = Timber.i(message)

    fun error(message: String?) = Timber.e(message)

    fun error(throwable: Throwable, message: String?) = Timber.e(throwable, message)

    fun error(message: String?, throwable: Throwable) = Timber.e(throwable, message)

    fun e(message: String?) = Timber.e(message)

    fun logError(message: String?) = Timber.e(message)

    fun logError(throwable: Throwable) = Timber.e(throwable)

    fun logError(throwable: Throwable, message: String?) = Timber.e(throwable, message)
}

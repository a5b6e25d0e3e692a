/*
 * Error case of LCE, carrying the Throwable that made loading fail.
 */
package ma.lib.core

data class Error<T>(val error: Throwable): LCE<T>()

/*
 * Content case of LCE, holding a successfully loaded value of type T.
 */
package ma.lib.core

data class Content<T>(val value: T) : LCE<T>()

package ma.lib.core

/**
 * The value is being fetched; it holds no data yet.
 */
class Loading<T> : LCE<T>()

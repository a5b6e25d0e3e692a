package ma.lib.core

/**
 * Loading, Content or Error: the state of a value that is fetched.
 */
sealed class LCE<T>

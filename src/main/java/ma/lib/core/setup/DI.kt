/*
 * Holds the shared Injector; reading it before assignment makes lateinit throw
 * UninitializedPropertyAccessException.
 */
package ma.lib.core.setup

object DI {
    lateinit var injector: Injector
}

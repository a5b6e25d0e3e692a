/*
 * Contract for types that expose one integer identifier through id.
 */
package nl.elmeno.thales.screen.profile

interface Id {
  val id: Int
}

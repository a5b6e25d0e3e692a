/*
 * Lets this package use the registration library's Token under its own name.
 */
package nl.elmeno.thales.common.model

typealias Token = ma.lib.core.registration.Token

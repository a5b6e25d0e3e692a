package nl.elmeno.thales.common.model

/**
 * Reply of the device registration in ThalesService.
 */
class Token {
    var token: String? = null
}

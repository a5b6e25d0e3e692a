/*
 * Adds a length limit to the shared question contract for free-text questions.
 */
package nl.elmeno.thales.common.model.question

interface OpenQuestion : Question {

    /**
     * The longest answer that may be typed.
     */
    val maxChars: Int

}

package nl.elmeno.thales.common.model.question

/**
 * A rating from 1 to 10, kept in myAnswer as text.
 */
interface SliderQuestion : Question

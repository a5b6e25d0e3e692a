/*
 * Mutable holder for a list of survey answers and an anonymity flag.
 */
package nl.elmeno.thales.common.model

class AnsweredSurvey(var anonymous: Boolean = false, var answers: List<PostAnswer> = emptyList())

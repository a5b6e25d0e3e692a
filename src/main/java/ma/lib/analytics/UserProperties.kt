/*
 * User profile values for analytics; the Firebase service skips empty strings.
 */
package ma.lib.analytics

data class UserProperties(val age: String = "", val office: String = "", val loggedIn: Boolean = false)

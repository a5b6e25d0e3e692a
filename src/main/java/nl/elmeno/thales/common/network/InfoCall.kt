/*
 * Plain holder for the getAllInfo response: lists of departments, expertises and hobbies, each
 * null until set.
 */
package nl.elmeno.thales.common.network

import nl.elmeno.thales.common.model.Department
import nl.elmeno.thales.common.model.Expertise
import nl.elmeno.thales.common.model.Hobby

class InfoCall {

    var departments: List<Department>? = null

    var expertises: List<Expertise>? = null

    var hobbies: List<Hobby>? = null

}

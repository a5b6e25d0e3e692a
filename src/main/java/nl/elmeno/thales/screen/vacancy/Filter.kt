/*
 * Holds the chosen vacancy filter options in four mutable string sets, one per Type. add and
 * remove go through choicesForType to reach one set and change it in place. filterCount adds up
 * the sizes of all four sets.
 */
package nl.elmeno.thales.screen.vacancy

data class Filter(
        val chosenDepartments: MutableSet<String>,
        val chosenContractTypes: MutableSet<String>,
        val chosenLocations: MutableSet<String>,
        val chosenAccessLevels: MutableSet<String>
) {
    enum class Type {
        DEPARTMENT,
        CONTRACT_TYPE,
        LOCATION,
        ACCESS_LEVEL
    }

    /**
     * Adding an option that is already chosen leaves the set as it is, so filterCount does not
     * grow.
     */
    fun add(type: Type, option: String) {
        choicesForType(type).add(option)
    }

    fun remove(type: Type, option: String) {
        choicesForType(type).remove(option)
    }

    private fun choicesForType(type: Type): MutableSet<String> {
        return when (type) {
            Type.DEPARTMENT -> chosenDepartments
            Type.CONTRACT_TYPE -> chosenContractTypes
            Type.LOCATION -> chosenLocations
            Type.ACCESS_LEVEL -> chosenAccessLevels
        }
    }

    fun filterCount(): Int {
        return chosenDepartments.size + chosenContractTypes.size + chosenLocations.size + chosenAccessLevels.size
    }
}

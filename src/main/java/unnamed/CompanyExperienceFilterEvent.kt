/*
 * Event object that carries a filter map keyed by string.
 */
package unnamed

data class CompanyExperienceFilterEvent(
    val filter: Map<String, Any>
)

/*
 * Event that carries a job filter selection as a map of values.
 */
package unnamed

data class MainJobFilterEvent(
    val jobFilter: Map<String, Any>
)

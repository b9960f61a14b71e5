/*
 * A job state backed by ListHead that always reports active and returns itself as its list.
 * getString formats a state label plus comma-separated nodes, like List{label}[a, b].
 */
package unnamed

internal class JobNodeList : ListHead(), JobState {

    override val isActive: Boolean
        get() = true

    override val list: JobNodeList
        get() = this

    override fun toString(): String = super.toString()

    fun getString(state: String): String = buildString {
        append("List").append("{").append(state).append("}[")
        var first = true
        this@JobNodeList.forEach<JobNode> { node ->
            if (first) first = false else append(", ")
            append(node)
        }
        append("]")
    }

}

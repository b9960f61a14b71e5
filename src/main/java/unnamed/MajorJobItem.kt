package unnamed

/** A job the server recommends for the user's major. */
data class MajorJobItem(
    val careerJobId: Int = 0,
    val name: String = "",
)

package unnamed

/** The ids of the questions opened in this run of the app; their list items show as done. */
object VisitedQuestionStore {
    /**
     * Held in memory only, so it starts empty in each process.
     */
    val hashSet = HashSet<String>()
}

package unnamed

/** The ids of the questions opened in this run, as VisitedQuestionStore keeps them. */
object SolvedQuestionCache {
    /**
     * Reads VisitedQuestionStore.hashSet on every call, and nothing is kept here.
     */
    fun getHashSet(): HashSet<String> = VisitedQuestionStore.hashSet
}

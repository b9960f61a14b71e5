package unnamed

/** The ids of the questions opened in this run, as VisitedQuestionStore keeps them. */
object QuestionRecords {
    /**
     * Read from the store on every call, not held here.
     */
    fun getHashSet(): HashSet<String> = VisitedQuestionStore.hashSet
}

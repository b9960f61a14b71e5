package unnamed

/**
 * maxLine defaults to 999, in effect no line limit.
 */
data class InterviewTextData(
    val desc: String = "",
    val content: String = "",
    val maxLine: Int = 999,
    /** 1: the content is a link */
    val type: Int = 0
) {

}

package unnamed

/**
 * maxLine defaults to 999, in effect no line limit.
 */
data class InterviewTextData(
    val desc: String = "",
    val content: String = "",
    val maxLine: Int = 999
) {

}

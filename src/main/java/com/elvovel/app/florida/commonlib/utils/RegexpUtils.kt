package com.elvovel.app.florida.commonlib.utils

/**
 * Finds "#topic#" marks and text positions.
 */
object RegexpUtils {
    /**
     * Text between two #s with no # or newline inside: "#a##b#" gives a and b, "##" gives nothing.
     */
    private val TOPIC = Regex("#([^#\\n]+)#")

    /** The topics written as #topic# in the text, in order. */
    fun getTopicList(text: String?): ArrayList<String> =
        if (text.isNullOrEmpty()) ArrayList() else TOPIC.findAll(text).mapTo(ArrayList()) { it.groupValues[1] }

    /** Where str stands in content, as (start, end) pairs with end exclusive; only the first one unless all. */
    fun getStrPosition(content: CharSequence?, str: String, all: Boolean): List<Pair<Int, Int>> {
        val result = ArrayList<Pair<Int, Int>>()
        if (content.isNullOrEmpty() || str.isEmpty()) return result
        var index = content.indexOf(str)
        while (index >= 0) {
            result.add(index to index + str.length)
            if (!all) break
            // The search resumes after the match, so overlaps are not counted: "aa" in "aaa" gives
            // only (0, 2).
            index = content.indexOf(str, index + str.length)
        }
        return result
    }
}

/*
 * Null-safe emptiness and blankness checks, newline-to-"<br>" conversion and Int bit-flag helpers,
 * each written as an extension with a plain-argument twin that just calls it. The @JvmName on each
 * twin gives it a JVM name apart from the extension, which compiles to the same parameter list.
 */
package com.elvovel.app.florida.common

class ExpandFunction {
    companion object {
        fun String.forHtml(): String = replace("\n", "<br>")

        fun String?.isNotNullAndNotBlank() = this != null && !isBlank()

        fun String?.isNotNullAndNotEmpty() = this != null && isNotEmpty()

        fun <E> Collection<E>?.isNotNullAndNotEmpty() = this != null && isNotEmpty()

        // Plain-argument forms for callers writing ExpandFunction.isNotNullAndNotEmpty(x).
        @JvmName("isNotNullAndNotEmptyOf")
        fun isNotNullAndNotEmpty(str: String?) = str.isNotNullAndNotEmpty()

        @JvmName("isNotNullAndNotEmptyOf")
        fun <E> isNotNullAndNotEmpty(collection: Collection<E>?) = collection.isNotNullAndNotEmpty()

        @JvmName("isNotNullAndNotBlankOf")
        fun isNotNullAndNotBlank(str: String?) = str.isNotNullAndNotBlank()

        @JvmName("forHtmlOf")
        fun forHtml(str: String) = str.forHtml()

        fun Int.addState(state: Int) = this or state

        /**
         * True when any bit of state is set in the receiver: 5.hasState(6) gives 5 and 6 = 4,
         * which is > 0, so true.
         */
        fun Int.hasState(state: Int) = (this and state) > 0

        /**
         * Clears only the bits of state: 7.removeState(2) gives 7 and not 2 = 5.
         */
        fun Int.removeState(state: Int) = this and state.inv()

        // Plain-argument forms for callers writing ExpandFunction.addState(bits, state).
        @JvmName("addStateOf")
        fun addState(bits: Int, state: Int) = bits.addState(state)

        @JvmName("hasStateOf")
        fun hasState(bits: Int, state: Int) = bits.hasState(state)

        @JvmName("removeStateOf")
        fun removeState(bits: Int, state: Int) = bits.removeState(state)
    }
}

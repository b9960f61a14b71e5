package com.elvovel.app.florida.common

class ExpandFunction {
    companion object {
        fun String.forHtml(): String = replace("\n", "<br>")

        fun String?.isNotNullAndNotBlank() = this != null && !isBlank()

        fun String?.isNotNullAndNotEmpty() = this != null && isNotEmpty()

        fun <E> Collection<E>?.isNotNullAndNotEmpty() = this != null && isNotEmpty()

        fun Int.addState(state: Int) = this or state

        /**
         * Any shared bit counts, so a multi-bit state matches when only one of its bits is set; a
         * state with the sign bit alone gives a negative result and reads as absent.
         */
        fun Int.hasState(state: Int) = (this and state) > 0

        fun Int.removeState(state: Int) = this and state.inv()
    }
}

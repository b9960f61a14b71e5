/*
 * Defines five home tab name keys and a mutable map from each name to its tab position, 0 through
 * 4. Callers look up an index by name; a name not in the map gives null.
 */
package com.elvovel.app.florida.modules.homePageV2

/**
 *
 * @FileName:
 *          com.elvovel.app.florida.modules.homePageV2.HomeUtils
 */
object HomeUtils {

    /**
     * The constants live in the interface's companion object, so they are read as
     * HomeUtils.TAB_INDEX.HOME_TAB_NAME_MAIN without any instance.
     */
    interface TAB_INDEX {
        companion object {
            //main
            const val HOME_TAB_NAME_MAIN = "home"

            // question bank
            const val HOME_TAB_NAME_QUESTION_BANK = "question"

            //job search
            const val HOME_TAB_NAME_JOB = "job"

            //message
            const val HOME_TAB_NAME_MESSAGE = "message"

            //user mine
            const val HOME_TAB_NAME_MINE = "mine"

        }
    }

    /**
     * tab名字到index的映射，通过 tabName 查找 index
     */
    val tabNameMapping = mutableMapOf<String, Int>(
        HomeUtils.TAB_INDEX.HOME_TAB_NAME_MAIN to 0,
        HomeUtils.TAB_INDEX.HOME_TAB_NAME_QUESTION_BANK to 1,
        HomeUtils.TAB_INDEX.HOME_TAB_NAME_JOB to 2,
        HomeUtils.TAB_INDEX.HOME_TAB_NAME_MESSAGE to 3,
        HomeUtils.TAB_INDEX.HOME_TAB_NAME_MINE to 4
    )

}

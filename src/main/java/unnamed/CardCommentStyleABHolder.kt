/*
 * Lazily builds one CardStyleAB and registers it with ABTest when init is called.
 */
package unnamed

import com.elvovel.app.nc_core.utils.ABTest

object CardCommentStyleABHolder {
    private fun createCardCommentStyleAB(): CardStyleAB {
        return CardStyleAB()
    }

    val cardCommentStyleAB by lazy { createCardCommentStyleAB() }

    fun init() {
        ABTest.register(cardCommentStyleAB)
    }
}

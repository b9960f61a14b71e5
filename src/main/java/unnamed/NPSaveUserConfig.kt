/*
 * Sends the openNP value through saveNPConfig in a launched network scope, with no result
 * callback.
 */
package unnamed

object NPSaveUserConfig {

    fun save(openNP: Int) {
        scopeNet {
            JobApiProvider.service().saveNPConfig(
                openNP
            )
        }.showErrorTip(true).launch()
    }

}

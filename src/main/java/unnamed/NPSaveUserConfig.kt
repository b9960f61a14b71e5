package unnamed

object NPSaveUserConfig {

    fun save(openNP: Int) {
        // Failures show an error tip; success is not reported.
        scopeNet {
            NPConfigService.service().saveNPConfig(
                openNP
            )
        }.showErrorTip(true).launch()
    }

}

/*
 * Exposes a shared DefaultBuiltIns instance that is created lazily on first access.
 */
package unnamed

class DefaultBuiltIns (createBuiltInsModule: Boolean = true) : av5(d96("DefaultBuiltIns")) {
    companion object {

        val instance: DefaultBuiltIns
            get() = lazyInstance.value

        private val lazyInstance = lazy { DefaultBuiltIns() }
    }

    init {
        // When createBuiltInsModule is false, construction skips initialize.
        if (createBuiltInsModule) {
            initialize(false)
        }
    }
}

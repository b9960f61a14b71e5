/*
 * Defers calling getScope until workerScope is first read, then unwraps one DelegatingScope level
 * so delegation targets its actualScope.
 */
package unnamed

internal class LazyScope @JvmOverloads constructor(
    storageManager: StorageManager = LockBasedStorageManager.NO_LOCKS,
    getScope: () -> MemberScope,
) : DelegatingScope() {
    private val scope = storageManager.createLazyValue {
        val scope = getScope()
        // unwrap a delegating scope to its actual scope
        if (scope is DelegatingScope) scope.actualScope else scope
    }

    override val workerScope: MemberScope get() = scope()
}

/*
 * Lambda that builds a new NetApiManager; NetApiManager's companion uses it as the initializer for
 * its single lazy instance.
 */
package unnamed

internal val ApiManagerFactory = {
    NetApiManager()
}

/*
 * Builds a diagnostic text for error reporting from the clear key, the static device id and the id
 * loaded by the provider's cache handler.
 */
package unnamed;

public class DeviceParamsLogMessage implements  ErrorReporter.MessageSupplier {

  public final DeviceParamsProvider cacheHandler;

  public final String clearKey;

  public DeviceParamsLogMessage(final DeviceParamsProvider cacheHandler, final String clearKey) {
    this.cacheHandler = cacheHandler;
    this.clearKey = clearKey;
  }

  @Override
  public String getDescription() {
    // The cache lookup runs again each time the description is requested.
    return "DeviceParamsProvider#clear clearKey=" + clearKey
        + " sDeviceId=" + DeviceParamsProvider.sDeviceId
        + " mCacheHandler.loadDeviceId()=" + cacheHandler.mCacheHandler.loadDeviceId("", "");
  }
}

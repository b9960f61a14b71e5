/*
 * Declares an IPv6 on/off switch and a host lookup that returns its result as a String.
 */
package unnamed;

public interface HttpDnsApi {
    void enableIPv6(boolean enable);

    String getIPv6ByHostAsync(String host);
}

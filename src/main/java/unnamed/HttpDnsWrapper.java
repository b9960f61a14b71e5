/*
 * Adapts a DnsService, looked up from DnsServices by context and service id, to the DnsResolver
 * interface. Every method forwards its arguments to that service, and any return value comes back
 * unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class HttpDnsWrapper implements DnsResolver {
    private DnsService service;

    public HttpDnsWrapper(Context context, String serviceId) {
        // The service is fetched once at construction, and every method below delegates to this
        // same instance.
        this.service = DnsServices.getService(context, serviceId);
    }

    @Override // unnamed.DnsResolver
    public String getIpByHostAsync(String host) {
        // Whatever the service returns, including null, goes straight back to the caller.
        return this.service.getIpByHostAsync(host);
    }

    @Override // unnamed.DnsResolver
    public String[] getIpsByHostAsync(String host) {
        return this.service.getIpsByHostAsync(host);
    }

    @Override // unnamed.DnsResolver
    public String getSessionId() {
        return this.service.getSessionId();
    }

    @Override // unnamed.DnsResolver
    public void setAuthCurrentTime(long time) {
        // The time passes through untouched, so the caller must supply whatever unit or clock the
        // service expects.
        this.service.setAuthCurrentTime(time);
    }

    @Override // unnamed.DnsResolver
    public void setCachedIPEnabled(boolean enabled) {
        this.service.setCachedIPEnabled(enabled);
    }

    @Override // unnamed.DnsResolver
    public void setExpiredIPEnabled(boolean enabled) {
        this.service.setExpiredIPEnabled(enabled);
    }

    @Override // unnamed.DnsResolver
    public void setHTTPSRequestEnabled(boolean enabled) {
        this.service.setHTTPSRequestEnabled(enabled);
    }

    @Override // unnamed.DnsResolver
    public void setLogEnabled(boolean enabled) {
        this.service.setLogEnabled(enabled);
    }

    @Override // unnamed.DnsResolver
    public void setPreResolveAfterNetworkChanged(boolean enabled) {
        this.service.setPreResolveAfterNetworkChanged(enabled);
    }

    @Override // unnamed.DnsResolver
    public void setPreResolveHosts(ArrayList<String> hosts) {
        // This wrapper does not copy the list; the caller's instance is handed over as is.
        this.service.setPreResolveHosts(hosts);
    }

    @Override // unnamed.DnsResolver
    public void setTimeoutInterval(int timeout) {
        this.service.setTimeoutInterval(timeout);
    }
}

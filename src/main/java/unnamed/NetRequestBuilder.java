/*
 * Builder for a router action named "netRequest" that describes an HTTP call. Setters fill the
 * method, url, domain type, query and body maps, JSON-body switch and callback names, each
 * returning this for chaining. assembleContent then puts these, plus the event name and event
 * variables held by the base builder, into a BizRouterBuilder wrapped in AppBizRouterContent.
 */
package unnamed;

import com.elvovel.app.router.builder.constants.NetType;
import com.elvovel.app.router.builder.v2.entity.AppBizRouterContent;
import com.elvovel.app.router.builder.v2.entity.IAppRouterContent;

import java.util.LinkedHashMap;

public class NetRequestBuilder extends BaseRouterBuilder<NetRequestBuilder> {

    private String method = "GET";
    private String url = "";
    private String domainType = "";
    /**
     * Query and body entries keep their insertion order; putting an existing key replaces its
     * value.
     */
    private final LinkedHashMap<String, Object> query = new LinkedHashMap<>();
    private final LinkedHashMap<String, Object> body = new LinkedHashMap<>();

    private boolean jsonBody = true;

    private String successCallback = "";
    private String failCallback = "";

    /**
     * A NetType other than GET or POST leaves the method at its default of GET.
     */
    public NetRequestBuilder(NetType type) {
        super();
        if (type == NetType.GET) {
            this.method = "GET";
        } else if (type == NetType.POST) {
            this.method = "POST";
        }
    }


    @Override
    public IAppRouterContent assembleContent() {
        BizRouterBuilder builder = BizRouter.INSTANCE.bizBuilder("netRequest")
                .putExtraParam("type", method)
                .putExtraParam("url", url)
                .putExtraParam("domainType", domainType)
                .putExtraParam("successCallback", successCallback)
                .putExtraParam("failCallback", failCallback)
                .setEventName(eventName);
        if (!eventVariable.isEmpty()) {
            // Event variables become track parameters keyed by each key's toString; entries with a
            // null key are dropped.
            eventVariable.forEach((k, v) -> {
                if (k != null) {
                    builder.putTrackParam(k.toString(), v);
                }
            });
        }
        builder.putExtraParam("query", query);
        // Body and isJsonBody are sent only for non-GET methods, so body parameters set on a GET
        // request are never passed on.
        if (!method.equals("GET")) {
            builder.putExtraParam("body", body);
            builder.putExtraParam("isJsonBody", jsonBody);
        }
        return new AppBizRouterContent(builder);
    }

    public NetRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetRequestBuilder setDomainType(String type) {
        this.domainType = type;
        return this;
    }

    public NetRequestBuilder isJsonBody(boolean control) {
        jsonBody = control;
        return this;
    }

    public NetRequestBuilder putQuery(String key, Object value) {
        this.query.put(key, value);
        return this;
    }

    public NetRequestBuilder putBodyParam(String key, Object value) {
        this.body.put(key, value);
        return this;
    }

    public NetRequestBuilder setSuccessCallback(String callback) {
        this.successCallback = callback;
        return this;
    }

    public NetRequestBuilder setFailCallback(String callback) {
        this.failCallback = callback;
        return this;
    }
}

/*
 * Subclasses build the routing content in assembleContent. get and getDecoder pass that content
 * through RouterUtils.assembleRouteQueue and then render it encoded or decoded. Fluent setters
 * collect an event name and tracking parameters, and each returns the subclass type.
 */
package unnamed;

import com.elvovel.app.router.builder.v2.entity.IAppRouterContent;

import java.util.LinkedHashMap;

public abstract class BaseRouterBuilder<B extends BaseRouterBuilder<B>>  {
    protected String eventName;
    protected LinkedHashMap<String,  Object> eventVariable;

    public BaseRouterBuilder(){
        eventName = "";
        eventVariable = new LinkedHashMap<>();
    }

    public String get(){
        return RouterUtils.assembleEncodedRouter(RouterUtils.assembleRouteQueue(assembleContent()));
    }

    public IAppRouterContent<?> getContent() {
        return assembleContent();
    }

    public String getDecoder(){
        return RouterUtils.assembleDecodedRouter(RouterUtils.assembleRouteQueue(assembleContent()));
    }

    public String getEventName() {
        return eventName;
    }

    public LinkedHashMap<String, Object> getEventVariable() {
        return eventVariable;
    }

    public B putTrackParam(String n, Object v) {
        // A repeated name replaces the earlier value but keeps its original position in the map.
        eventVariable.put(n, v);
        return (B)this;
    }

    public B setEventName(String eventName) {
        this.eventName = eventName;
        return (B)this;
    }

    /**
     * Called anew by each of get, getContent and getDecoder.
     */
    public abstract IAppRouterContent<B> assembleContent();
}

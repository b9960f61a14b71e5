/*
 * Populates the caller's route map with the service providers for flutter, push, put-info, remote
 * config, terminal and URL handling. loadInto only writes to the map it is given and keeps no
 * state of its own. Calling it twice on the same map rewrites the same keys with new RouteMeta
 * objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.florida.common.provider.FlutterServiceProvider;
import com.elvovel.app.florida.common.provider.PushServiceProvider;
import com.elvovel.app.florida.common.provider.PutInfoProvider;
import com.elvovel.app.florida.common.provider.RemoteConfigProvider;
import com.elvovel.app.florida.common.provider.TerminalServiceProvider;
import com.elvovel.app.florida.common.provider.UrlDispatcherProvider;
import com.elvovel.app.florida.common.provider.UrlOverrideProvider;

import java.util.Map;

/**
 * Route table for the "appProvider" group. All seven entries are PROVIDER routes, so each resolves
 * to a service object instead of starting an activity.
 */
public class ARouter$$Group$$appProvider implements IRouteGroup {
  /**
   * Each put builds a fresh RouteMeta, so every call creates new objects even for keys that are
   * already present.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep camel case such as "/appProvider/flutter", while the stored path and group are
    // lower-cased, for example "/appprovider/flutter" and "appprovider".
    atlas.put("/appProvider/flutter", RouteMeta.build(RouteType.PROVIDER, FlutterServiceProvider.class, "/appprovider/flutter", "appprovider", null, -1, Integer.MIN_VALUE));
    atlas.put("/appProvider/push", RouteMeta.build(RouteType.PROVIDER, PushServiceProvider.class, "/appprovider/push", "appprovider", null, -1, Integer.MIN_VALUE));
    atlas.put("/appProvider/putInfo", RouteMeta.build(RouteType.PROVIDER, PutInfoProvider.class, "/appprovider/putinfo", "appprovider", null, -1, Integer.MIN_VALUE));
    atlas.put("/appProvider/remoteConfig", RouteMeta.build(RouteType.PROVIDER, RemoteConfigProvider.class, "/appprovider/remoteconfig", "appprovider", null, -1, Integer.MIN_VALUE));
    atlas.put("/appProvider/terminal", RouteMeta.build(RouteType.PROVIDER, TerminalServiceProvider.class, "/appprovider/terminal", "appprovider", null, -1, Integer.MIN_VALUE));
    // The two URL providers differ only in their last path segment, urlDispatcher and urlOverride,
    // which become "urldispatcher" and "urloverride" in the stored path.
    atlas.put("/appProvider/urlDispatcher", RouteMeta.build(RouteType.PROVIDER, UrlDispatcherProvider.class, "/appprovider/urldispatcher", "appprovider", null, -1, Integer.MIN_VALUE));
    atlas.put("/appProvider/urlOverride", RouteMeta.build(RouteType.PROVIDER, UrlOverrideProvider.class, "/appprovider/urloverride", "appprovider", null, -1, Integer.MIN_VALUE));
  }
}

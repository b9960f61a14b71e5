package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.florida.common.provider.FlutterServiceProvider;
import com.elvovel.app.florida.common.provider.PushServiceProvider;
import com.elvovel.app.florida.common.provider.PutInfoProvider;
import com.elvovel.app.florida.common.provider.RemoteConfigProvider;
import com.elvovel.app.florida.common.provider.TerminalServiceProvider;
import com.elvovel.app.florida.common.provider.UrlDispatcherProvider;
import com.elvovel.app.florida.common.provider.UrlOverrideProvider;
import java.util.Map;

/** Services of the "appProvider" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$appProvider implements IProviderGroup {
  /**
   * Maps interface names to implementations. Keys are matched by exact class name, so a moved or
   * renamed interface needs its key updated too.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Interfaces here come from two packages, nc_core.route.service.app and router.app.service.
    // Each key must name the interface the caller asks for.
    providers.put("com.elvovel.app.nc_core.route.service.app.FlutterService", RouteMeta.build(RouteType.PROVIDER, FlutterServiceProvider.class, "/appProvider/flutter", "appProvider", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.nc_core.route.service.app.RemoteConfigService", RouteMeta.build(RouteType.PROVIDER, RemoteConfigProvider.class, "/appProvider/remoteConfig", "appProvider", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.nc_core.route.service.app.TerminalService", RouteMeta.build(RouteType.PROVIDER, TerminalServiceProvider.class, "/appProvider/terminal", "appProvider", null, -1, Integer.MIN_VALUE));
    // UrlDispatcherProvider is registered under two interface names, one from router.app and one
    // from nc_core. Lookup through either interface reaches the same implementation class.
    providers.put("com.elvovel.app.router.app.service.UrlDispatcherService", RouteMeta.build(RouteType.PROVIDER, UrlDispatcherProvider.class, "/appProvider/urlDispatcher", "appProvider", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.UrlOverrideService", RouteMeta.build(RouteType.PROVIDER, UrlOverrideProvider.class, "/appProvider/urlOverride", "appProvider", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.nc_core.route.service.app.PushService", RouteMeta.build(RouteType.PROVIDER, PushServiceProvider.class, "/appProvider/push", "appProvider", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.router.app.service.PutInfoService", RouteMeta.build(RouteType.PROVIDER, PutInfoProvider.class, "/appProvider/putInfo", "appProvider", null, -1, Integer.MIN_VALUE));
    providers.put("com.elvovel.app.nc_core.route.service.app.UrlDispatcherService", RouteMeta.build(RouteType.PROVIDER, UrlDispatcherProvider.class, "/appProvider/urlDispatcher", "appProvider", null, -1, Integer.MIN_VALUE));
  }
}

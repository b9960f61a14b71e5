package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;
import unnamed.LoginServiceImpl;

/** Services of the "loginProvider" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$loginProvider implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // LoginService is keyed under nc_core.route.service.login. By-type lookup of that interface
    // returns this provider, created once and then cached.
    providers.put("com.elvovel.app.nc_core.route.service.login.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/loginProvider/login", "loginProvider", null, -1, Integer.MIN_VALUE));
  }
}

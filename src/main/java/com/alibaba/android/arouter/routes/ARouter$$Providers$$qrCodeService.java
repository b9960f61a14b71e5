package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.elvovel.app.qrcode.service.QRCodeServiceImpl;
import java.util.Map;

/** Services of the "qrCodeService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$qrCodeService implements IProviderGroup {
  /**
   * One provider per interface. A second put with the same key would silently replace the first.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group string and the first path segment are both "qrCodeService" and must stay equal.
    providers.put("com.elvovel.app.router.qrcode.service.QRCodeService", RouteMeta.build(RouteType.PROVIDER, QRCodeServiceImpl.class, "/qrCodeService/main", "qrCodeService", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.qrcode.service.QRCodeServiceImpl;
import java.util.Map;

/** Route table of the "qrCodeService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$qrCodeService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key must equal the path argument, and the path's first segment must equal the group
    // name, or a lookup by path misses this entry.
    atlas.put("/qrCodeService/main", RouteMeta.build(RouteType.PROVIDER, QRCodeServiceImpl.class, "/qrCodeService/main", "qrCodeService", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Names the route table of the "qrcode" group, as arouter-compiler writes it. */
public class ARouter$$Root$$qrcode implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Key "qrcode" is distinct from "qrCodeService"; map keys compare case-sensitively, so both
    // entries coexist.
    routes.put("qrcode", ARouter$$Group$$qrcode.class);
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Names the route table of the "nclogin" group, as arouter-compiler writes it. */
public class ARouter$$Root$$nclogin implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // "nclogin" is matched exactly and case-sensitively against the path's first segment.
    routes.put("nclogin", ARouter$$Group$$nclogin.class);
  }
}

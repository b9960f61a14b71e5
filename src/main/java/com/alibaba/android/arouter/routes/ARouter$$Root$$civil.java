package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/** Names the route table of the "civil" group, as arouter-compiler writes it. */
public class ARouter$$Root$$civil implements IRouteRoot {
  /**
   * Lookup is by the whole group string, so "civil" paths resolve only through this class.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("civil", ARouter$$Group$$civil.class);
  }
}

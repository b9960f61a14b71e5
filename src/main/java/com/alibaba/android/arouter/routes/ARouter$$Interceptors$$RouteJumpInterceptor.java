package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.elvovel.app.florida.common.route.interceptor.RouteJumpInterceptor;
import java.util.Map;

/** Registers RouteJumpInterceptor at priority 10, as arouter-compiler writes it. */
public class ARouter$$Interceptors$$RouteJumpInterceptor implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Priority 10 runs after priority 1 in ascending order. Choosing a priority already in use
    // fails at registration.
    interceptors.put(10, RouteJumpInterceptor.class);
  }
}

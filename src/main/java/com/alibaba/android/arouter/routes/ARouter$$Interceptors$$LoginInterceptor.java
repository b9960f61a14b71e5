package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.elvovel.app.florida.common.route.interceptor.LoginInterceptor;
import java.util.Map;

/** Registers LoginInterceptor at priority 1, as arouter-compiler writes it. */
public class ARouter$$Interceptors$$LoginInterceptor implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // ARouter runs interceptors in ascending priority, so 1 runs before priority 10. Two
    // interceptors with the same priority are rejected.
    interceptors.put(1, LoginInterceptor.class);
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;
import unnamed.QuestionBankServiceImpl;

/** Route table of the "questionBankService" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$questionBankService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group differs from "questionBank", so this provider's table loads independently, and its
    // path must keep the "/questionBankService/" prefix.
    atlas.put("/questionBankService/practiceHistory", RouteMeta.build(RouteType.PROVIDER, QuestionBankServiceImpl.class, "/questionBankService/practiceHistory", "questionBankService", null, -1, Integer.MIN_VALUE));
  }
}

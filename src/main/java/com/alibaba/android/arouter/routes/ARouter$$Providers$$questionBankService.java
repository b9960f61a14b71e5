package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;
import unnamed.QuestionBankServiceImpl;

/** Services of the "questionBankService" group by interface name, as arouter-compiler writes them. */
public class ARouter$$Providers$$questionBankService implements IProviderGroup {
  /**
   * The path ends in "practiceHistory" while the key is the service interface. Lookup by path and
   * lookup by class are independent.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // -1 and Integer.MIN_VALUE are the default priority and extras, and null means no parameter
    // types.
    providers.put("com.elvovel.app.router.questionBank.service.QuestionBankService", RouteMeta.build(RouteType.PROVIDER, QuestionBankServiceImpl.class, "/questionBankService/practiceHistory", "questionBankService", null, -1, Integer.MIN_VALUE));
  }
}

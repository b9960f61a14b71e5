package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elvovel.app.ncquestionbank.expoundquestion.list.view.ExpoundListActivity;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.view.ExpoundTerminalActivity;
import com.elvovel.app.ncquestionbank.intelligent.settings.answer.AnswerQuestionActivity;
import com.elvovel.app.ncquestionbank.intelligent.settings.ban.IntelligentBanSettingActivity;
import com.elvovel.app.ncquestionbank.intelligent.settings.count.IntelligentCountSettingActivity;
import com.elvovel.app.ncquestionbank.intelligent.settings.source.IntelligentSourceSettingActivity;
import com.elvovel.app.ncquestionbank.intelligent.solve.view.DoIntelligentActivity;
import com.elvovel.app.ncquestionbank.practiceHistory.view.PracticeHistoryHomeActivity;
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionActivity;
import java.util.Map;

/** Route table of the "questionBank" group, as arouter-compiler writes it from the @Route annotations. */
public class ARouter$$Group$$questionBank implements IRouteGroup {
  /**
   * Puts nine activity routes into the atlas. Every key is distinct, so put order does not matter.
   * All keys start with "/questionBank/" to match the group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The interview paths open the Expound classes. Path names need not match class or package
    // names; only the key and the path argument must agree.
    atlas.put("/questionBank/interview/list", RouteMeta.build(RouteType.ACTIVITY, ExpoundListActivity.class, "/questionBank/interview/list", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/interview/terminal", RouteMeta.build(RouteType.ACTIVITY, ExpoundTerminalActivity.class, "/questionBank/interview/terminal", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/intelligent/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerQuestionActivity.class, "/questionBank/intelligent/answer", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/intelligent/ban", RouteMeta.build(RouteType.ACTIVITY, IntelligentBanSettingActivity.class, "/questionBank/intelligent/ban", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/intelligent/count", RouteMeta.build(RouteType.ACTIVITY, IntelligentCountSettingActivity.class, "/questionBank/intelligent/count", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/intelligent/source", RouteMeta.build(RouteType.ACTIVITY, IntelligentSourceSettingActivity.class, "/questionBank/intelligent/source", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/intelligent/do", RouteMeta.build(RouteType.ACTIVITY, DoIntelligentActivity.class, "/questionBank/intelligent/do", "questionBank", null, -1, Integer.MIN_VALUE));
    atlas.put("/questionBank/practiceHistory/home", RouteMeta.build(RouteType.ACTIVITY, PracticeHistoryHomeActivity.class, "/questionBank/practiceHistory/home", "questionBank", null, -1, Integer.MIN_VALUE));
    // This is separate from "/question/wrong" in the "question" group. Each group has its own
    // table, so both paths coexist.
    atlas.put("/questionBank/wrong", RouteMeta.build(RouteType.ACTIVITY, WrongQuestionActivity.class, "/questionBank/wrong", "questionBank", null, -1, Integer.MIN_VALUE));
  }
}

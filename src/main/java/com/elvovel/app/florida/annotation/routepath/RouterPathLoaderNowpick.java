/*
 * Maps eleven class names under the nowpick package to route paths by writing them into the
 * caller's map. None of these keys or paths repeats one another.
 */
package com.elvovel.app.florida.annotation.routepath;

import java.util.HashMap;

public final class RouterPathLoaderNowpick {
  /**
   * Each put is independent. The method returns nothing, replaces the paths of keys the caller
   * already had, and throws NullPointerException on a null map.
   */
  public static void getConvert(HashMap<String, String> convert) {
    convert.put("com.elvovel.app.nowpick.biz.main.provider.NPMainServiceImpl", "/npService/main");
    convert.put("com.elvovel.app.nowpick.biz.jobManage.view.NPJobManageActivity", "/np/jobMgr/home");
    convert.put("com.elvovel.app.nowpick.biz.message.chat.editcommonwords.ManageWordsActivity", "/np/manage/words");
    convert.put("com.elvovel.app.nowpick.biz.message.chat.NPChatActivity", "/np/message/chat");
    convert.put("com.elvovel.app.nowpick.biz.togger.view.NPRoleToggleActivity", "/np/role/toggle");
    convert.put("com.elvovel.app.nowpick.biz.cChat.NPPageServiceImpl", "/npService/page");
    convert.put("com.elvovel.app.nowpick.biz.cChat.NPCChatActivity", "/nowpick/chat");
    convert.put("com.elvovel.app.nowpick.biz.setting.NPSettingActivity", "/np/setting");
    convert.put("com.elvovel.app.nowpick.biz.resume.view.NPResumeBrowserActivity", "/np/resume/browser");
    convert.put("com.elvovel.app.nowpick.biz.main.view.NPMainActivity", "/np/main/home");
    convert.put("com.elvovel.app.nowpick.biz.mine.role.provider.NPRoleManageServiceImpl", "/npService/role");
  }
}

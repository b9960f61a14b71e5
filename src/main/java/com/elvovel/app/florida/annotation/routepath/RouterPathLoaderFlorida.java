/*
 * Fills a caller-owned map that turns fully qualified class names into slash-separated route
 * paths, so a lookup by class name yields the path string. The one method writes straight into the
 * map it is given and returns nothing, so the caller creates the map and reads the result from it
 * afterwards. The keys cover activities, one fragment, and service and provider classes alike. All
 * 63 keys are distinct, and so are all 63 paths. Every path starts with a slash and has at least
 * two segments.
 */
package com.elvovel.app.florida.annotation.routepath;

import java.util.HashMap;

public final class RouterPathLoaderFlorida {
  /**
   * Runs 63 independent puts, one per class. The keys are distinct, so the order of the lines does
   * not change the result. HashMap.put replaces the value of a key that is already present, so a
   * class name the caller had mapped before is overwritten with the path below. The caller's other
   * entries are left untouched. A null map throws NullPointerException at the first put, before
   * anything is written.
   */
  public static void getConvert(HashMap<String, String> convert) {
    // Example: after this call, convert.get with the FeedPublishActivity class name returns
    // "/feed/publish", while a class name not listed here still returns null.
    convert.put("com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity", "/feed/publish");
    convert.put("com.elvovel.app.florida.activity.settings.AboutNKActivity", "/setting/about");
    // Service implementations sit in the same map as screens, keyed by their own class name, so a
    // lookup does not depend on whether the class is an activity.
    convert.put("com.elvovel.app.florida.activity.common.provider.ShareServiceImpl", "/appService/shareService");
    convert.put("com.elvovel.app.florida.common.route.service.PathReplaceServiceImpl", "/service/pathReplace");
    convert.put("com.elvovel.app.florida.modules.chat.NCChatActivity", "/message/subscribe");
    convert.put("com.elvovel.app.florida.modules.message.comment.CommentAtActivity", "/commentAndAt/list");
    convert.put("com.elvovel.app.florida.modules.collection.view.CollectionPageActivity", "/app/collection");
    convert.put("com.elvovel.app.florida.activity.settings.UpdateEmailAndPhoneActivity", "/setting/account");
    convert.put("com.elvovel.app.florida.activity.profile.MyDownloadListActivity", "/course/download");
    convert.put("com.elvovel.app.florida.common.provider.TerminalServiceProvider", "/appProvider/terminal");
    convert.put("com.elvovel.app.florida.common.message.UnreadMsgServiceProvider", "/appService/unreadMsg");
    convert.put("com.elvovel.app.florida.activity.cts.CtsCalendarTerminalActivity", "/calendar/detail");
    convert.put("com.elvovel.app.florida.modules.question.video.route.AppVideoProvider", "/appService/videoPlayer");
    convert.put("com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity", "/main/search");
    convert.put("com.elvovel.app.florida.modules.hotRank.view.HotRankActivity", "/hotRank/home");
    convert.put("com.elvovel.app.florida.common.provider.FlutterServiceProvider", "/appProvider/flutter");
    convert.put("com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity", "/social/company");
    convert.put("com.elvovel.app.florida.flutter.provider.FlutterPageServiceImpl", "/flutterPageService/flutterPage");
    convert.put("com.elvovel.app.florida.activity.settings.ChangePwdActivity", "/setting/password");
    convert.put("com.elvovel.app.florida.modules.userPage.route.AppUserPageProvider", "/appService/user");
    convert.put("com.elvovel.app.florida.modules.userInfo.UserCompletionV2Activity", "/account/user/completion");
    convert.put("com.elvovel.app.florida.common.provider.RemoteConfigProvider", "/appProvider/remoteConfig");
    convert.put("com.elvovel.app.florida.activity.interview.TutorialListActivity", "/course/interviewBooks");
    convert.put("com.elvovel.app.florida.modules.jobSearch.service.AppNPServiceImpl", "/appService/npc");
    convert.put("com.elvovel.app.florida.modules.companyJob.CompanyAndJobActivity", "/company/and/job");
    convert.put("com.elvovel.app.florida.modules.question.APPQuestionBankServiceImpl", "/appService/questionBank");
    convert.put("com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity", "/feed/subjectIndex");
    convert.put("com.elvovel.app.florida.modules.bigSearch.route.AppSearchProvider", "/appService/search");
    convert.put("com.elvovel.app.florida.modules.userPage.UserPageActivity", "/user/index");
    convert.put("com.elvovel.app.florida.common.provider.WebBridgeServiceProvider", "/appService/webBridgeService");
    convert.put("com.elvovel.app.florida.activity.home.provider.AppMainServiceImpl", "/appService/main");
    convert.put("com.elvovel.app.florida.common.provider.UrlOverrideProvider", "/appProvider/urlOverride");
    convert.put("com.elvovel.app.florida.activity.common.provider.AppTraceServiceImpl", "/appService/apptrace");
    // This path has three segments, so code that reads these paths must not assume there are
    // exactly two.
    convert.put("com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2VideoActivity", "/question/terminalV2/video");
    convert.put("com.elvovel.app.florida.modules.message.flowers.FlowersListActivity", "/flower/list");
    convert.put("com.elvovel.app.florida.activity.common.provider.PictureServiceImpl", "/picture/selector");
    convert.put("com.elvovel.app.florida.common.route.service.PretreatmentServiceImpl", "/service/pretreatment");
    convert.put("com.elvovel.app.florida.activity.common.provider.PageServiceImpl", "/appService/pageService");
    convert.put("com.elvovel.app.florida.activity.common.provider.UploadImageServiceImpl", "/appService/uploadImageService");
    convert.put("com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity", "/question/type/settings");
    // This key is a fragment rather than an activity, so the map is not limited to activity
    // classes.
    convert.put("com.elvovel.app.florida.modules.question.expound.ExpoundCommentFragment", "/question/expound/comment");
    convert.put("com.elvovel.app.florida.modules.userInfo.UserInfoActivity", "/setting/user");
    convert.put("com.elvovel.app.florida.modules.message.praiseCollect.PraiseAndCollectActivity", "/likeAndCollect/list");
    convert.put("com.elvovel.app.florida.modules.collection.route.AppCollectionProvider", "/appService/collection");
    convert.put("com.elvovel.app.florida.modules.follow.FollowListActivity", "/user/fans");
    convert.put("com.elvovel.app.florida.activity.settings.UpdateIntelliQuestionActivity", "/setting/question");
    convert.put("com.elvovel.app.florida.activity.common.CommonInputActivity", "/app/common/input");
    convert.put("com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity", "/exam/index");
    convert.put("com.elvovel.app.florida.activity.discuss.NewDiscussActivity", "/discussCreate/index");
    convert.put("com.elvovel.app.florida.activity.discuss.MyDiscussListActivity", "/user/discussIndex");
    convert.put("com.elvovel.app.florida.common.provider.PutInfoProvider", "/appProvider/putInfo");
    convert.put("com.elvovel.app.florida.modules.live.LiveRoomActivity", "/live/video");
    convert.put("com.elvovel.app.florida.activity.home.MainV2Activity", "/home/main");
    convert.put("com.elvovel.app.florida.modules.nowpick.chat.NPConvsActivity", "/chat/list");
    convert.put("com.elvovel.app.florida.activity.settings.provider.AppSettingServiceImpl", "/appService/setting");
    convert.put("com.elvovel.app.florida.modules.question.video.VideoPlayerActivity", "/video/player");
    convert.put("com.elvovel.app.florida.modules.feed.mood.view.NCMoodHomeActivity", "/mood/home");
    convert.put("com.elvovel.app.florida.modules.nowpick.resume.ResumeUploadActivity", "/file/resume");
    convert.put("com.elvovel.app.florida.activity.settings.PermissionsSettingActivity", "/setting/permission");
    convert.put("com.elvovel.app.florida.activity.profile.IntelliQuestionListActivity", "/question/user");
    convert.put("com.elvovel.app.florida.modules.message.follow.FollowActivity", "/follow/new");
    convert.put("com.elvovel.app.florida.common.provider.UrlDispatcherProvider", "/appProvider/urlDispatcher");
    // The last put. A map that started empty now holds exactly 63 entries, and one that already
    // had some of these keys keeps its size for those keys.
    convert.put("com.elvovel.app.florida.common.route.service.DegradeServiceImpl", "/service/degrade");
  }
}

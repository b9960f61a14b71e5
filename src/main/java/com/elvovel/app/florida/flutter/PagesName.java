/*
 * Maps page identifiers to readable page names through three fixed lookup tables: Flutter route
 * strings, fully qualified Android class names, and hybrid (H5) routes. Each table is filled once,
 * when the class is initialised, and after that the code only reads it. The three getters follow
 * the same steps. A null or blank identifier gets a fixed default label for its kind. Otherwise
 * the identifier is looked up exactly in its own table, and if it has no entry it is returned
 * unchanged. No call order is needed: the tables are ready before any getter can run, and every
 * getter result is non-null.
 */
package com.elvovel.app.florida.flutter;

import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Singleton holder for the three tables, reached only through INSTANCE. The tables are independent
 * of each other, so one key can appear in more than one of them. For example, "city/search" is
 * both a Flutter and a hybrid key, and the caller picks the table by choosing a getter. Some
 * Android keys name fragments rather than activities, so that table is keyed by class name, not
 * only by activity. The tables are built with Kotlin's mapOf. When a key is repeated in the same
 * call, the later pair's value is the one a lookup returns, and the map holds fewer entries than
 * the pairs listed.
 */
public final class PagesName {

    /**
     * Single shared instance. The getters are instance methods, but they read only static state,
     * so calls go through this field. INSTANCE is declared before the tables, so it is created
     * while they are still null. That is harmless only because the constructor is empty. If the
     * constructor ever read a table, it would see null at that moment.
     */
    @NotNull
    public static final PagesName INSTANCE = new PagesName();
    // Flutter route -> readable page name
    @NotNull
    private static final Map<String, String> flutterPageName = MapsKt.mapOf(
            TuplesKt.to("social/experience", "面经"),
            TuplesKt.to("social/silentReferral", "被折叠的内推官"),
            TuplesKt.to("account/purchase", "已购"),
            TuplesKt.to("message/chat", "私信"),
            TuplesKt.to("rank/rankList", "做题24小时排行榜"),
            TuplesKt.to("paper/paperList", "公司真题"),
            TuplesKt.to("intelliTest/iTest", "PK对战"),
            TuplesKt.to("intelliTest/practiceResult", "专项练习结果页面"),
            TuplesKt.to("question/topicList", "专题列表"),
            TuplesKt.to("question/search", "专题搜索"),
            TuplesKt.to("school/search", "选择学校"),
            TuplesKt.to("nps/dataCollection", "NPS数据收集"),
            TuplesKt.to("header/decorate", "编辑头像"),
            TuplesKt.to("question/bank", "云途题霸面试必考真题榜单"),
            TuplesKt.to("nowpick/chat", "牛聘聊天页"),
            TuplesKt.to("job/search", "选择职位"),
            TuplesKt.to("hr/search", "按公司搜索hr"),
            TuplesKt.to("courses/list", "求职课程"),
            TuplesKt.to("job/filter", "职位筛选"),
            TuplesKt.to("city/search", "选择城市"),
            TuplesKt.to("courses/list", "求职课程"),
            TuplesKt.to("setting/privacy", "隐私设置"),
            TuplesKt.to("recommend/page", "找内推"),
            TuplesKt.to("resume/show-resumes", "我的简历"),
            TuplesKt.to("program/topic", "编程题库"),
            TuplesKt.to("user/tests", "练习试卷")
    );
    // Android class name -> readable page name
    @NotNull
    private static final Map<String, String> androidPageName = MapsKt.mapOf(
        TuplesKt.to("com.elvovel.app.florida.activity.ActiveRegisterActivity", "绑定手机号页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.EntryActivity", "登录和随便看看二选一页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.LoginActivity", "登录页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.LostPWDActivity", "重置密码页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.MainActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.RegisterActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.WebViewActivity", "H5页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.clock.ClockActivity", "我的打卡记录"),
        TuplesKt.to("com.elvovel.app.florida.activity.clock.ClockCalendarActivity", "打卡日历"),
        TuplesKt.to("com.elvovel.app.florida.activity.clock.ClockListActivity", "我的打卡记录"),
        TuplesKt.to("com.elvovel.app.florida.activity.clock.ClockNewsFeedActivity", "打卡动态"),
        TuplesKt.to("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "打卡详情"),
        TuplesKt.to("com.elvovel.app.florida.activity.common.AddCommentActivity", "添加评论页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.common.CommonChooseActivity", "各种选择列表页面-共用"),
        TuplesKt.to("com.elvovel.app.florida.activity.common.CommonInputActivity", "输入框公用界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.common.LikeListActivity", "打卡点赞用户列表"),
        TuplesKt.to("com.elvovel.app.qrcode.NKCaptureCodeActivity", "扫码界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.common.ParseDeepLinkActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.pictureViewer.view.ShowWebImageActivity", "查看图片页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.common.WebViewActivity", "h5界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.company.CompanyInputActivity", "选取公司输入框"),
        TuplesKt.to("com.elvovel.app.florida.activity.course.CourseListSwipeActivity", "我的课程"),
        TuplesKt.to("com.elvovel.app.florida.activity.course.CourseListV3Activity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.course.CourseSummaryActivity", "课程介绍"),
        TuplesKt.to("com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity", "做题终端页"),
        TuplesKt.to("com.elvovel.app.florida.activity.course.CourseTerminalActivity", "课程终端页"),
        TuplesKt.to("com.elvovel.app.florida.activity.cts.CtsCalendarDayListActivity", "笔试日历"),
        TuplesKt.to("com.elvovel.app.florida.activity.cts.CtsCalendarListActivity", "笔试列表"),
        TuplesKt.to("com.elvovel.app.florida.activity.cts.CtsCalendarMonthActivity", "笔试日历"),
        TuplesKt.to("com.elvovel.app.florida.activity.cts.CtsCalendarReminderActivity", "笔试日历提醒"),
        TuplesKt.to("com.elvovel.app.florida.activity.cts.CtsCalendarTerminalActivity", "笔试日历详情界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.cts.EditCtsCalendarActivity", "笔试日历添加和编辑事件"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.BigSearchActivity", "大搜页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.CompanySearchActivity", "搜索公司"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussFollowedTag", "我关注的标签"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussListActivity", "社区"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussMenuActivity", "讨论区筛选项"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussSearchActivity", "该页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussTagTerminalActivity", "Tag终端页"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussTerminalActivity", "帖子终端页"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.MyDiscussListActivity", "历史讨论帖"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.NewDiscussActivity", "发帖页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.NewDiscussChoseTypeActivity", "发帖选择type页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.NewDiscussSettingActivity", "发帖设置页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.NewDiscussTagSettingActivity", "发帖设置Tag"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.OfferSearchActivity", "薪资搜索"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.OrderCoinActivity", "牛币充值"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.SettingNowcoderCoinActivity", "发帖悬赏"),
        TuplesKt.to("com.elvovel.app.florida.activity.feed.FeedChooseCircleActivety", "发Feed选择圈子页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.feed.FeedPublishActivity", "动态发布页"),
        TuplesKt.to("com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity", "动态发布页"),
        TuplesKt.to("com.elvovel.app.florida.activity.feed.FeedSubjectQueryActivity", "输入关键词搜索话题"),
        TuplesKt.to("com.elvovel.app.florida.activity.home.EntryActivity", "登录/注册黑色页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.home.FavChooseActivity", "兴趣选择页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.home.FavChooseJobActivity", "兴趣选择-职业选择页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.home.MainActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.home.MainV2Activity", "App的五个tab页面的外层页面"),
        TuplesKt.to("com.elvovel.app.florida.modules.splash.view.SplashActivity", "求职之前先上云途"),
        TuplesKt.to("com.elvovel.app.florida.activity.ad.view.SplashAdActivity", "开屏广告"),
        TuplesKt.to("com.elvovel.app.florida.activity.interview.TutorialListActivity", "面试宝典"),
        TuplesKt.to("com.elvovel.app.florida.activity.interview.TutorialTerminalActivity", "面试宝典详情"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.ActiveRegisterActivity", "绑定手机号码注册"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.CompletionActivity", "补全信息"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.CountryCodeSelectActivity", "选择手机区号"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.LoginActivity", "普通登录页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.LostPWDActivity", "重置密码"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.RegisterActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.login.ScanConfirmActivity", "扫码登录确认页"),
        TuplesKt.to("com.elvovel.app.flutterbusiness.ac.ChatMessageActivity", "私信终端页-聊天页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.message.MenuMessageActivity", "消息界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.message.NoticeActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.message.PrivateMessageActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.message.QueryUserActivity", "搜索用户"),
        TuplesKt.to("com.elvovel.app.florida.activity.order.CouponChoseActivity", "课程优惠码"),
        TuplesKt.to("com.elvovel.app.florida.activity.order.CourseOrderConfirmActivity", "购买课程"),
        TuplesKt.to("com.elvovel.app.florida.activity.order.CourseOrderSuccessActivity", "课程购买成功页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.order.CourseOrderTerminalActivity", "购买课程支付订单"),
        TuplesKt.to("com.elvovel.app.florida.activity.paper.CompanyPaperCntListActivity", "更多公司的真题"),
        TuplesKt.to("com.elvovel.app.florida.activity.paper.CompanyPaperTerminalActivity", "单个公司真题"),
        TuplesKt.to("com.elvovel.app.florida.activity.paper.PaperListSwipeActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.paper.PaperListV2Activity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.paper.PaperSearchActivity", "公司真题搜索页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.CacheChoseActivity", "缓存视频界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.CacheListActivity", "下载视频管理"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.EditTagActivity", "未见引用"),
        TuplesKt.to("com.elvovel.app.florida.modules.follow.FollowListActivity", "关注和关注者界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.GeneralProfileActivity", "我界面"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.ManageFollowTagListActivity", "未见引用"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyAnswerQuestionActivity", "我回答的问题"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyBlackListActivity", "黑名单"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyCourseListActivity", "我的课程"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyDiscussActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyDownloadListActivity", "我的下载"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyFollowActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyFollowingDiscussActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyFollowingQuestionActivity", "页面已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.MyTestsActivity", "练习试卷"),
        TuplesKt.to("com.elvovel.app.florida.modules.nowpick.resume.ResumeUploadActivity", "附件简历上传预览"),
        TuplesKt.to("com.elvovel.app.florida.activity.profile.UserInfoActivity", "基本资料页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.AddAnswerActivity", "题目增加解题思路"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.AllQuestionSearchActivity", "题库搜索"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.CommentTerminalActivity", "回帖终端页"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.CompanyQuestionActivity", "公司题库"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.FinalExamActivity", "期末考题"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.FinalReViewListSwipeActivity", "未见引用"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.JiucuoActivity", "题目纠错"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.KaoyanActivity", "考研真题"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.QuestionListSwipeActivity", "按知识点查看"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.QuestionListV2Activity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.QuestionListV3Activity", "全部题库"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.QuestionSearchActivity", "搜索题目"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.QuestionTerminalActivity", "题目解析"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.SchoolBookActivity", "教材全解"),
        TuplesKt.to("com.elvovel.app.florida.activity.rank.RankingMenuActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.rank.RankingTerminalActivity", "没有引用"),
        TuplesKt.to("com.elvovel.app.florida.activity.recommend.RecommendJobListActivity", "更多求职推荐"),
        TuplesKt.to("com.elvovel.app.florida.activity.report.ReportActivity", "举报帖子页面"),
        TuplesKt.to("com.elvovel.app.florida.activity.report.ReportInternJobActivity", "举报职位"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.AboutNKActivity", "关于云途"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.ApplyChangeBindPhoneActivity", "修改手机号码"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.ChangeIpActivity", "设置测试ip"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.ChangePwdActivity", "修改密码"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.CustomizeSchoolActivity", "新增学校"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.DetailedSubscribeSettingActivity", "发帖被回复等设置"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.IntelliShieldQuestionListActivity", "我屏蔽的题目设置"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.JobEditActivity", "更改职位"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.OpenSourceIntroActivity", "开源许可"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.SettingsActivity", "设置"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UserInfoActivity", "基本资料"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.SubscribeSettingActivity", "提醒和邮件设置"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateEmailActivity", "更新邮箱"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateIntelliQuestionNumActivity", "设置专项练习单次出题数"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateIntelliSourceActivity", "设置专项练习出题来源"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateJobsActivity", "更改从事的工作"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateNickNameActivity", "修改昵称"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateOtherProfileActivity", "更改个人简介和居住地"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdatePhoneActivity", "修改手机号码设置"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateSchoolActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateSnsAccountActivity", "社交账号绑定设置"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.UpdateWorkActivity", "修改想去的公司"),
        TuplesKt.to("com.elvovel.app.florida.activity.ta.TaListActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.test.AnswerCardActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.test.AnswercardActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.test.ApplyCompanyVPaperActivity", "公司真题加v试卷补充个人完整信息"),
        TuplesKt.to("com.elvovel.app.florida.activity.test.IntelliTestSwipeActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.test.ScoreActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.activity.test.TestResultActivity", "做题报告"),
        TuplesKt.to("com.elvovel.app.florida.com.alipay.sdk.app.H5PayActivity", "支付界面"),
        TuplesKt.to("com.elvovel.app.florida.com.mobile.auth.gatewayauth.LoginAuthActivity", "协议页面webview"),
        TuplesKt.to("com.elvovel.app.florida.com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity", "移动授权页"),
        TuplesKt.to("com.elvovel.app.florida.com.sina.weibo.sdk.share.WbShareTransActivity", "已删除"),
        TuplesKt.to("com.elvovel.app.florida.modules.homeSocial.HomeSocialFragment", "社区"),
        TuplesKt.to("com.elvovel.app.flutterbusiness.ac.HeaderDecorateFlutterActivity", "头像原生界面"),
        TuplesKt.to("com.elvovel.app.florida.modules.logoff.AccountLogOffActivity", "用户注销"),
        TuplesKt.to("com.elvovel.app.florida.wxapi.WXEntryActivity", "微信sdk使用页面"),
        TuplesKt.to("com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity", "题目终端页"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussExperienceSearchActivity", "面经"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussHotUserActivity", "牛人堂"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussSalaryQueryActivity", "查薪资"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.TopTenDiscussPostListActivity", "热帖"),
        TuplesKt.to("com.elvovel.app.florida.activity.hybirdtest.TestDiscussCenterH5Activity", "求职测试"),
        TuplesKt.to("com.elvovel.app.florida.activity.question.NavQuestionActivity", "看题时目录导航页"),
        TuplesKt.to("com.elvovel.app.florida.activity.settings.PermissionsSettingActivity", "权限设置页面"),
        TuplesKt.to("com.elvovel.app.florida.com.cmic.sso.sdk.activity.LoginAuthActivity", "一键登录"),
        TuplesKt.to("com.elvovel.app.florida.com.sina.weibo.sdk.share.ShareTransActivity", "微博分享"),
        TuplesKt.to("com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity", "搜索结果页"),
        TuplesKt.to("com.elvovel.app.florida.modules.companyPaper.CompanyPaperActivity", "公司真题"),
        TuplesKt.to("com.elvovel.app.florida.modules.homePageV2.HomePageV2Fragment", "首页"),
        TuplesKt.to("com.elvovel.app.florida.modules.jobSearch.view.JobSearchActivity", "求职搜索"),
        TuplesKt.to("com.elvovel.app.florida.modules.jobV2.JobFilterActivity", "求职筛选"),
        TuplesKt.to("com.elvovel.app.florida.modules.jobV2.CitySelectActivity", "求职目标城市"),
        TuplesKt.to("com.elvovel.app.florida.modules.jobV2.JobV2CoursesActivity", "求职课程"),
        TuplesKt.to("com.elvovel.app.flutterbusiness.ac.JobSelectActivity", "添加职位意向"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UpdateNicknameActivity", "修改昵称"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UserCompletionActivity", "首页完善引导"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UserFavChooseActivity", "开启云途之旅"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UserInfoActivity", "基本资料"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UserIntroductionActivity", "个人简介"),
        TuplesKt.to("com.elvovel.app.florida.modules.userPage.UserPageActivity", "个人主页"),
        TuplesKt.to("com.elvovel.app.florida.activity.discuss.DiscussReferralSearchActivity", "内推"),
        TuplesKt.to("com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity", "发布动态"),
        TuplesKt.to("com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity", "发布动态"),
        TuplesKt.to("com.elvovel.app.florida.modules.recentActivitys.RecentActivitiesActivity", "近期活动"),
        TuplesKt.to("com.elvovel.app.florida.modules.feed.feedcircle.view.FeedChooseCircleV2Activity", "选择圈子"),
        TuplesKt.to("com.elvovel.app.florida.modules.mianjing.MianjingActivity", "面经攻略"),
        TuplesKt.to("com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity", "话题终端页"),
        TuplesKt.to("com.elvovel.app.florida.modules.hotRank.view.HotRankActivity", "云途热议二级页"),
        TuplesKt.to("com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity", "视频终端页"),
        TuplesKt.to("com.elvovel.app.florida.modules.userInfo.UserCompletionV2Activity", "新人引导"),
        TuplesKt.to("com.elvovel.app.florida.modules.question.specializedexercise.view.SpecializedExerciseActivity", "专项练习"),
        TuplesKt.to("com.elvovel.app.florida.modules.live.LiveRoomActivity", "职播热议"),
        TuplesKt.to("com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity", "新企业主页"),
        TuplesKt.to("com.elvovel.app.florida.modules.message.praiseCollect.PraiseAndCollectActivity", "赞和收藏"),
        TuplesKt.to("com.elvovel.app.florida.modules.message.follow.FollowActivity", "新增关注"),
        TuplesKt.to("com.elvovel.app.florida.modules.message.comment.CommentAtActivity", "评论和@"),
        TuplesKt.to("com.elvovel.app.florida.modules.nowpick.chat.NPChartActivity", "牛聘聊天页"),
        TuplesKt.to("com.elvovel.app.florida.modules.nowpick.chat.NPConvsActivity", "求职助手列表页"),
        TuplesKt.to("com.elvovel.app.florida.modules.feed.mood.view.NCMoodHomeActivity", "情绪角feed页"),
        TuplesKt.to("com.elvovel.app.nc_nowpick_c.quickLink.JobQuickLinkActivity", "金刚区职位页"),
        TuplesKt.to("com.elvovel.app.florida.modules.homeQuestionBankV2.programmingquestionbank.activity.ProgrammingQuestionBankActivity", "编程题库")
    );
    // Hybrid (H5) route -> readable page name
    @NotNull
    private static final Map<String, String> hybridPageName = MapsKt.mapOf(
            TuplesKt.to("circle/all", "全部圈子"),
            TuplesKt.to("column/cover", "试读专栏界面"),
            TuplesKt.to("comment/item", "云途回帖__讨论帖-回复-点击item"),
            TuplesKt.to("discuss/companySalary", "薪资爆料终端__薪资-点击职位爆料item"),
            TuplesKt.to("discuss/experienceJobs", "选职位__进入单个公司内推终端页-面经-按照职位筛选"),
            TuplesKt.to("discuss/hot", "社区-热榜"),
            TuplesKt.to("discuss/item", "帖子终端页"),
            TuplesKt.to("discuss/list", "社区-广场"),
            TuplesKt.to("discuss/offerSearch", "搜索offer__社区-广场-薪资-点击搜索"),
            TuplesKt.to("discuss/referralAll", "云途内推广场__首页-帮你内推-查看更多"),
            TuplesKt.to("discuss/search", "大搜"),
            TuplesKt.to("discuss/tagIndex", "讨论区-标签"),
            TuplesKt.to("discussCreate/setting", "发布帖子设置标签-参与话题页面"),
            TuplesKt.to("discussCreate/subject", "发帖选择话题"),
            TuplesKt.to("discussCreate/tag", "发帖标签选择"),
            TuplesKt.to("discussCreate/vote", "发帖发布投票页面"),
            TuplesKt.to("feed/detail", "动态终端页"),
            TuplesKt.to("feed/home", "社区-关注"),
            TuplesKt.to("feed/subjectIndex", "话题汇总__点击帖子的话题"),
            TuplesKt.to("feed/subjectQuery", "发动态搜索话题"),
            TuplesKt.to("notice/detail", "可能是通知-赞-回复-关注其中一种页面"),
            TuplesKt.to("study/courses", "求职辅导"),
            TuplesKt.to("user/collect", "收藏"),
            TuplesKt.to("user/feed", "历史动态"),
            TuplesKt.to("user/history", "最近浏览"),
            TuplesKt.to("discuss/salaryQuery", "查薪资"),
            TuplesKt.to("city/search", "选择城市"),
            TuplesKt.to("assist/searchCompany", "搜索公司"),
            TuplesKt.to("feed/forward", "动态转发"),
            TuplesKt.to("user/circle", "圈子"),
            TuplesKt.to("setting/shield", "屏蔽设置"),
            TuplesKt.to("circle/home", "圈子终端页"),
            TuplesKt.to("clock/list", "我的打卡记录"),
            TuplesKt.to("clock/detail", "打卡详情"),
            TuplesKt.to("nowcoder-c://activities/mood", "情绪角首页"),
            TuplesKt.to("notifications/system", "站内信"),
            TuplesKt.to("nowpick-mobile-c://job/massDelivery", "企业榜单"),
            TuplesKt.to("nowpick-mobile-c://page/job/officialJobDatail", "官网职位详情页")
    );

    /**
     * Private so that INSTANCE stays the only instance. It does nothing, which keeps object
     * creation independent of the static initialisation order noted on INSTANCE.
     */
    private PagesName() {
    }

    // Unknown names are returned as given; null or blank gives a generic default.
    @NotNull
    public final String getAndroidPageName(@Nullable String pageName) {
        // The null test must come first. The || operator then stops before isBlank, which is a
        // Kotlin function declared for a non-null argument. isBlank is true for an empty string
        // and for one made only of whitespace. So "", "   " and null all take the default branch,
        // while " x " does not and goes on to the lookup unchanged.
        if (pageName == null || StringsKt.isBlank(pageName)) {
            // Each getter has its own default label, so a caller logging the result can still tell
            // which kind of page had no identifier. For example, getAndroidPageName("  ") returns
            // "AndroidPage", while the same blank input to getFlutterPageName gives "FlutterPage".
            return "AndroidPage";
        }
        // Exact, case-sensitive lookup with no trimming or normalising, so the argument must be
        // the full qualified class name. "com.elvovel.app.florida.activity.login.LoginActivity"
        // finds its entry, but the simple name "LoginActivity" or a copy with a trailing space
        // finds nothing. Map.get returns null in that case, and the next line handles it.
        String it = androidPageName.get(pageName);
        // Falls back to the identifier itself, so the result is never null and an unmapped class
        // is still reported by its name. For example, "com.example.OtherActivity" comes back
        // unchanged. Some Android class names appear twice in the table. For the v2
        // FeedPublishActivity, the later pair is the one in the map, so its later label is
        // returned.
        return it == null ? pageName : it;
    }

    /**
     * Same contract as getAndroidPageName, applied to the Flutter route table. The result is the
     * mapped label for a known route, the argument itself for an unknown route, and "FlutterPage"
     * for null or blank input. This table also repeats a key: "courses/list" is listed twice with
     * the same value, so it holds a single entry and lookups are unaffected.
     */
    @NotNull
    public final String getFlutterPageName(@Nullable String pageName) {
        // Null is checked before isBlank so that the Kotlin non-null function is never handed
        // null. Whitespace-only routes count as blank here in the same way as empty ones.
        if (pageName == null || StringsKt.isBlank(pageName)) {
            // The default label for a missing Flutter route. It differs from the Android and
            // hybrid defaults, so the page kind can still be told apart in the output.
            return "FlutterPage";
        }
        // The lookup is by the exact route string. Keys have no leading slash and no parameters.
        // "social/experience" matches, but "/social/experience" or "social/experience?id=3" does
        // not and falls through to the unchanged-argument branch.
        String it = flutterPageName.get(pageName);
        // Returns the label when the route is known, and the route itself otherwise. The result is
        // therefore always non-null and, for unknown routes, identical to the input.
        return it == null ? pageName : it;
    }

    /**
     * Same contract as the other two getters, applied to the hybrid table. Most of its keys are
     * plain "section/page" routes, but a few are full strings with a scheme and "://". Those match
     * only when the caller passes the complete string, scheme included.
     */
    @NotNull
    public final String getHybridPageName(@Nullable String pageName) {
        // The same ordering rule applies: null short-circuits the || before isBlank can receive
        // it. Blank input of any length ends in the default branch.
        if (pageName == null || StringsKt.isBlank(pageName)) {
            // The default label for a missing hybrid route, kept distinct from "AndroidPage" and
            // "FlutterPage".
            return "HybridPage";
        }
        // Exact whole-string lookup. Any suffix added by a caller, such as a query string in
        // "discuss/item?id=42" or a trailing slash, stops the match, and the full string is then
        // returned as the name. Only "discuss/item" itself yields its mapped label.
        String it = hybridPageName.get(pageName);
        // Returns the mapped label, or else the unchanged route. Every path through this method
        // returns a non-null string, as the @NotNull annotation promises.
        return it == null ? pageName : it;
    }
}

/*
 * Turns an old-style route path and its parameter map into navigation, for example an activity,
 * hybrid web page, Flutter screen, ARouter path or service call. Each call is first reported to
 * analytics. The path is then matched case-insensitively against a fixed if/else chain. Most
 * branches read their arguments from the same fastjson object built from the map. The method
 * returns false for an unknown path or an unsupported question source. Otherwise it can post a
 * RouteFinishedEvent and returns true.
 */
package com.elvovel.app.florida.models.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity;
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.course.CourseSummaryActivity;
import com.elvovel.app.florida.activity.course.CourseTerminalActivity;
import com.elvovel.app.florida.activity.discuss.SettingNowcoderCoinActivity;
import com.elvovel.app.florida.activity.paper.CompanyPaperCntListActivity;
import com.elvovel.app.florida.activity.paper.CompanyPaperTerminalActivity;
import com.elvovel.app.florida.activity.paper.PaperSearchActivity;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.common.gio.GIOParams;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity;
import com.elvovel.app.florida.modules.feed.feedforward.view.FeedForwardActivity;
import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.modules.videoTermianl.view.VideoTerminalActivity;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;
import com.elvovel.app.flutterbusiness.ac.TestResultActivity;
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.elvovel.app.router.questionBank.service.QuestionBankService;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.DomainConfig;
import unnamed.RouteFinishedEvent;
import unnamed.ServiceRouter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WebPageOpener;
import unnamed.WebPageOptions;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserInfoManager2;
import unnamed.NightModeHelper;

public class RouteApi {

    /**
     * Forwards to the full overload with action "push" and postEvent false, so callers of this
     * form never trigger a RouteFinishedEvent.
     */
    @Deprecated
    public static boolean route(String path, Map params, Context context) {
        return route(path, params, context, "push", false);
    }

    /**
     * Dispatches on path and returns true once a known branch has run, even if that branch opened
     * nothing. It returns false, without posting the event, when the path is unknown or a question
     * list has an unsupported source.
     */
    public static boolean route(String path, Map params, Context context, String actionBtn, boolean postEvent) {
        // All branches read from this object, and fastjson's
        // getIntValue/getLongValue/getBooleanValue give 0 or false for absent keys. For example, a
        // missing "id" under course/index starts the summary with courseId 0.
        JSONObject obj = new JSONObject(params);
        // Tracking runs before the path is checked, so unknown paths are recorded too.
        GIOParams giop = new GIOParams().put("operatePath_var", path).put("pageSource_var", "RouteApi");
        Gio.INSTANCE.track("ncOldRoute", giop.get());
        if (path.equalsIgnoreCase("discuss/item")) {
            Bundle bundle = new Bundle();
            // "id" is passed to launch as its own argument, so it is kept out of the extras
            // bundle. For example {id:5, from:"feed"} gives a bundle with only from="feed" and
            // launch id "5".
            Set<String> blackKeys = new HashSet<>();
            blackKeys.add("id");
            if (!obj.isEmpty()) {
                for (Map.Entry<String, Object> entry : obj.entrySet()) {
                    // Entries with an empty key or a null value are dropped, and every other value
                    // is stored as its toString().
                    if (StringUtil.isEmpty(entry.getKey()))
                        continue;
                    if (blackKeys.contains(entry.getKey()))
                        continue;
                    if (entry.getValue() == null)
                        continue;
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }
            NCContentSpeedActivity.Companion.launch(obj.getString("id"), null, "", "", "", "", bundle);
        }else if(path.equalsIgnoreCase("feed/detail")) {
            Bundle bundle = new Bundle();
            Set<String> blackKeys = new HashSet<>();
            blackKeys.add("id");
            // Here both "id" and "uuid" go to launch directly, so both are excluded from the
            // copied extras.
            blackKeys.add("uuid");
            if (!obj.isEmpty()) {
                for (Map.Entry<String, Object> entry : obj.entrySet()) {
                    if (StringUtil.isEmpty(entry.getKey()))
                        continue;
                    if (blackKeys.contains(entry.getKey()))
                        continue;
                    if (entry.getValue() == null)
                        continue;
                    bundle.putString(entry.getKey(), entry.getValue().toString());
                }
            }
            NCMomentSpeedActivity.Companion.launch(obj.getString("id"), obj.getString("uuid"),  null, null, bundle);
        } else if (path.equalsIgnoreCase("user/course")) {
            WebPageOpener.openHybridPage(context, "user/course", obj,
                    NCHybridBiz.NOWCODER_C, new WebPageOptions.Builder().title("我的课程").get());
        } else if (path.equalsIgnoreCase("course/index")) {
            Intent courseSummary = new Intent(context, CourseSummaryActivity.class);
            int id = obj.getIntValue("id");
            int type = obj.getIntValue("type");
            courseSummary.putExtra("courseId", id);
            courseSummary.putExtra("entityType", type);
            context.startActivity(courseSummary);
        } else if (path.equalsIgnoreCase("course/video")) {
            int courseType = obj.getIntValue("courseType");
            int courseId = obj.getIntValue("courseId");
            int chapter = obj.getIntValue("chapterPos");
            int position = obj.getIntValue("sectionPos");
            CourseTerminalActivity.openCourseTerminal(context, courseType, courseId, chapter, position);
        } else if (path.equalsIgnoreCase("browser/open")) {
            String url = obj.getString("url");
            // Host rewriting applies only when DomainConfig.environment is 1. Because of the
            // else-if, at most one of the two hosts is replaced in a URL.
            if (DomainConfig.environment == 1) {
                if (url.contains("www.site.example")) {
                    url = url.replace("www.site.example", "d.site.example");
                } else if (url.contains("m.site.example")) {
                    url = url.replace("m.site.example", "md.site.example");
                }
            }
            obj.getBooleanValue("activePhone");
            obj.getBooleanValue("auth");
            UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
            // If no UrlDispatcherService provider is registered, nothing opens, but the method
            // still returns true.
            if (urlDispatcherService != null) {
                urlDispatcherService.openUrl(context, url);
            }
        } else if (path.equalsIgnoreCase("study/institute")) {
            WebPageOpener.openHybridPage(context, "study/institute", obj,
                    NCHybridBiz.NOWCODER_C, new WebPageOptions.Builder().title("学院").get());
        } else if (path.equalsIgnoreCase("question/schoolbook")) {
            WebPageOpener.openHybridPage(context, "question/schoolbook", obj,
                    NCHybridBiz.NOWCODER_C, new WebPageOptions.Builder().title("教材全解").get());
        } else if (path.equalsIgnoreCase("question/kaoyan")) {
            WebPageOpener.openHybridPage(context, "question/kaoyan", obj,
                    NCHybridBiz.NOWCODER_C, new WebPageOptions.Builder().title("考研真题").get());
        } else if (path.equalsIgnoreCase("question/finalexam")) {
            WebPageOpener.openHybridPage(context, "question/finalexam", obj,
                    NCHybridBiz.NOWCODER_C, new WebPageOptions.Builder().title("期末考题").get());
        } else if (path.equalsIgnoreCase("question/list")) {
            int type;
            String source = obj.getString("source");
            Intent intent = new Intent(context, QuestionTerminalActivity.class);
            // A "source" value must be present, because equalsIgnoreCase is called on it directly.
            if (source.equalsIgnoreCase("collect")) {
                type = ViewQuestionTypeEnum.FOLLOWING_QUESTION.getValue();
                intent.putExtra("type", type);
                // The collect branch passes tagId as a string, defaulting to "". It also uses the
                // caller's "index" as the start position and the following-question string for
                // both title and tag name.
                intent.putExtra("tagId", obj.getString("tagId") != null ? obj.getString("tagId") : "");
                intent.putExtra("pos", obj.getIntValue("index"));
                intent.putExtra("title", context.getResources().getString(R.string.following_question));
                intent.putExtra("tagName", context.getResources().getString(R.string.following_question));
                intent.putExtra("totalNum", obj.getIntValue("totalNum"));
            } else {
                int tagId = obj.getIntValue("tagId");
                int chapterPos = obj.getIntValue("chapterPos");
                obj.getIntValue("sid");
                String uuid = obj.getString("uuid");
                // The tag id is sent as a string. For tagId 12 and chapterPos 3, schoolbook gives
                // "12_3", while kaoyan, finalexam and item give "12".
                String qTagId = tagId + "";
                if (source.equalsIgnoreCase("kaoyan")) {
                    type = ViewQuestionTypeEnum.KAOYAN.getValue();
                } else if (source.equalsIgnoreCase("finalexam")) {
                    type = ViewQuestionTypeEnum.FINAL_EXAM.getValue();
                } else if (source.equalsIgnoreCase("schoolbook")) {
                    type = ViewQuestionTypeEnum.SCHOOL_BOOK.getValue();
                    qTagId += "_" + chapterPos;
                } else {
                    // Any source other than collect, kaoyan, finalexam, schoolbook or item shows a
                    // toast and returns false before startActivity, so no screen opens and no
                    // event is posted.
                    if (!source.equalsIgnoreCase("item")) {
                        Toaster.INSTANCE.showToast("不支持的类型", 0, "default");
                        return false;
                    }
                    type = ViewQuestionTypeEnum.UUID.getValue();
                }
                intent.putExtra("tagId", qTagId);
                intent.putExtra("uuid", uuid);
                // Outside the collect branch the start position is fixed at 1, whatever the caller
                // passed.
                intent.putExtra("pos", 1);
                intent.putExtra("source", source);
                intent.putExtra("type", type);
            }
            context.startActivity(intent);
        } else if (path.equalsIgnoreCase("user/index")) {
            final long uid = obj.getLongValue("uid");
            // This one uid is sent through the URL dispatcher to a fixed discussion page instead
            // of the profile screen.
            if (uid == 1030037872) {
                UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                if (urlDispatcherService != null) {
                    urlDispatcherService.openUrl(context, "https://www.site.example/discuss/353156414929575936");
                }
            } else {
                final Intent intent = new Intent(context, UserPageActivity.class);
                intent.putExtra("uid", uid);
                // The profile is started inside ensureLoginDo's callback, and the lambda returns
                // null because its functional type requires a return value.
                LoginUtils.INSTANCE.ensureLoginDo(userInfo -> {
                    context.startActivity(intent);
                    return null;
                });
            }
        } else if (path.equalsIgnoreCase("feed/subjectQuery")) {
            WebPageOpener.openHybridPage(context, "feed/subjectQuery", obj,
                    NCHybridBiz.NOWCODER_C, new WebPageOptions.Builder()
                            .refreshEnable(false)
                            .get()
            );

        } else if (path.equalsIgnoreCase("notice/chat")) {
            LoginUtils.INSTANCE.ensureLoginDo(userInfo -> {
                Intent intent1 = new Intent(context, ChatMessageActivity.class);
                // Both ids are read inside the login callback, so the current user id is taken
                // when the callback runs.
                long opId = obj.getLongValue("tid");
                long myId = UserInfoManager2.INSTANCE.getUserId();
                String conversationID;
                // The smaller id always comes first, so both participants build the same
                // conversation id. For myId 200 and opId 50 the result is "50_200". Equal ids give
                // the same string either way.
                if (myId > opId) {
                    conversationID = opId + "_" + myId; //小的id放前面
                } else {
                    conversationID = myId + "_" + opId;
                }
                intent1.putExtra("conversationId", conversationID);
                context.startActivity(intent1);
                return null;
            });
        } else if (path.equalsIgnoreCase("assist/searchCompany")) {
            WebPageOpener.openHybridPage(context, "assist/searchCompany", obj,
                    NCHybridBiz.NOWCODER_C, null);
        } else if (path.equalsIgnoreCase("discuss/offerSearch")) {
            WebPageOpener.openHybridPage(context, "discuss/offerSearch", obj,
                    NCHybridBiz.NOWCODER_C, null);
        } else if (path.equalsIgnoreCase("discussCreate/reward")) {
            Intent intent1 = new Intent(context, SettingNowcoderCoinActivity.class);
            intent1.putExtra("coin", obj.getIntValue("reward"));
            context.startActivity(intent1);
        } else if (path.equalsIgnoreCase("question/searchSet")) {
            context.startActivity(new Intent(context, PaperSearchActivity.class));
        } else if (path.equalsIgnoreCase("question/incList")) {
            String type = obj.getString("type");
            // "type" must be present, since equals is called on it. Values other than "all" and
            // "inc" start nothing and still return true.
            if (type.equals("all")) {
                context.startActivity(new Intent(context, CompanyPaperCntListActivity.class));
            } else if (type.equals("inc")) {
                Intent temp = new Intent(context, CompanyPaperTerminalActivity.class);
                temp.putExtra("companyId", obj.getIntValue("id"));
                temp.putExtra("companyName", obj.getString("companyName"));
                try {
                    // "categories" arrives as a string and is parsed to int. If parsing fails, the
                    // message is logged and the activity starts without that extra.
                    temp.putExtra("categories", Integer.parseInt(obj.getString("categories")));
                } catch (Exception e) {
                    Logger.INSTANCE.logE(e.getMessage() != null ? e.getMessage() : "categories转换失败");
                }
                context.startActivity(temp);
            }
        }  else if (path.equalsIgnoreCase("feed/forward")) {
            LoginUtils.INSTANCE.ensureLoginDo(userInfo -> {
                Intent fint = new Intent(context, FeedForwardActivity.class);
                // Id and entity type are passed as strings, and the screen is started only through
                // ensureLoginDo's callback.
                fint.putExtra("id", obj.getString("id"));
                fint.putExtra("type", obj.getString("entityType"));
                context.startActivity(fint);
                return null;
            });
        } else if (path.equalsIgnoreCase("discuss/search")) {
            Intent intent1 = new Intent(context, BigSearchV2Activity.class);
            context.startActivity(intent1);
        } else if (path.equalsIgnoreCase("blog/item")) {
            WebPageOpener.openWebPage(context, obj.getString("url"), null, null);
        } else if(path.equalsIgnoreCase("feed/video")) {
            // The video id is read as an int and converted back to a string, so a missing or
            // non-numeric id becomes "0". The entity type is the VIDEOS value as a string.
            VideoTerminalActivity.Companion.launch(context, Integer.toString(obj.getIntValue("feedVideoId")), String.valueOf(EntityTypeEnum.VIDEOS.getValue()));
        } else if(path.equalsIgnoreCase("intelliTest/practiceResult")) {//智能刷题的答题报告
            // Only "tid" and "themeMode" are put, so the capacity of 4 is enough. themeMode is "1"
            // in night mode and "0" otherwise.
            HashMap<String, Object> hashMap = new HashMap<>(4);
            hashMap.put("tid", obj.getString("tid"));
            hashMap.put("themeMode", NightModeHelper.INSTANCE.isNight() ? "1" : "0");
            // The Flutter screen is built on a cached engine with an opaque background, and the
            // same path string is passed as its url along with the two parameters.
            Intent intent = NCFlutterActivity.withCachedEngine(TestResultActivity.class)
                    .url("intelliTest/practiceResult")
                    .urlParams(hashMap)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .build(context);
            context.startActivity(intent);
        } else if(path.equalsIgnoreCase("question/type/settings")) {//题库-自定义题库
            Intent intent1 = new Intent(context, UserCustomQuestionBankActivity.class);
            intent1.putExtra("type", obj.getIntValue("type"));
            context.startActivity(intent1);
        } else if(path.equalsIgnoreCase("question/videoExplain")) {
            // The int videoID is sent to the "/video/player" route as a string, so a missing id
            // becomes "0".
            ARouter.getInstance().build("/video/player")
                    .withString("videoId", Integer.toString(obj.getIntValue("videoID")))
                    .navigation(context);
        } else if (path.equalsIgnoreCase("questionBank/interview/terminal")) {
            // If no QuestionBankService provider is registered, nothing opens, but true is still
            // returned.
            QuestionBankService questionBankService = ServiceRouter.INSTANCE.getServiceProvider(QuestionBankService.class);
            if (questionBankService!=null) {
                questionBankService.launchExpoundTerminal(context, obj.getString("paperId"), obj.getString("testId"),
                        obj.getString("pageEnter"));
            }
        }else {
            // Unknown paths are only logged, and the method returns false before the
            // finished-event step.
            PalLog.printE("path没有实现," + path);
            return false;
        }
        // The event is posted only after a handled branch. For branches using ensureLoginDo,
        // posting depends only on that call returning, not on the screen having opened.
        if (postEvent) {
            EventBus.getDefault().post(new RouteFinishedEvent());
        }
        return true;
    }
}

/*
 * Declares the HTTP endpoints used while composing and publishing feed posts: link previews,
 * joined circles, daily clock-ins, creating and editing moments, templates, recommended subjects
 * and the first-publish guide and reward. Retrofit turns each annotated method into a request, and
 * every method carries a KEY_HOST header naming a host group (feed, main-v1 or main-v2). Callers
 * get an implementation through service(), which hands this interface to the Retrofit instance
 * owned by NetworkManager. Each response comes back wrapped in NCBaseResponse.
 */
package com.elvovel.app.florida.modules.feed.publish;

import com.elvovel.app.florida.models.beans.clock.TodayClockInfoVo;
import com.elvovel.app.florida.models.beans.feed.CircleVo;
import com.elvovel.app.florida.models.beans.feed.ClockVo;
import com.elvovel.app.florida.models.beans.feed.FeedBackVo;
import com.elvovel.app.florida.models.beans.feed.LinkVo;
import com.elvovel.app.florida.models.beans.feed.Subject;
import com.elvovel.app.florida.modules.feed.publish.entity.FeedFirstPublishGuideEntity;
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishVo;
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedCreateMomentRequestBeanV2;
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedEditMomentRequestBean;
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity.TemplateItem;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;
import java.util.Map;

import unnamed.BooleanResponse;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.NetworkManager;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method ends with a Continuation parameter and returns Object, which is how a Kotlin suspend
 * function looks from Java; Kotlin callers invoke these from a coroutine and receive the typed
 * NCBaseResponse directly, while Java callers would have to supply the Continuation themselves.
 */
public interface FeedPublishApi {
    /**
     * Annotation arguments must be compile-time constants, so these paths are static String
     * fields. The Companion repeats the same three values, so changing a path here means changing
     * it there too.
     */
    String URL_CLAIM_FIRST_PUBLISH_REWARD = "/api/sparta/private-message/first-content";
    String URL_FEED_FIRST_PUBLISH_GUIDE_CONFIG = "/api/sparta/user/app/content/creating-tip";
    String URL_FEED_TEMPLATE_LIST = "/api/sparta/subject/template";

    // 获取动态链接
    @POST("/moment/outer-link")
    @Headers({"KEY_HOST:feed"})
    Object getLinkInfo(@Query("url") String url, Continuation<? super NCBaseResponse<LinkVo>> $completion);

    // 获取用户加入的圈子
    @POST("/nccommon/circle/circle-list")
    @Headers({"KEY_HOST:main-v1"})
    Object getUserJoinedCircles(Continuation<? super NCBaseResponse<CircleVo>> $completion);

    // 获取今日打卡信息
    @POST("/nccommon/clock/todayInfo")
    @Headers({"KEY_HOST:main-v1"})
    Object getUserTodayClock(Continuation<? super NCBaseResponse<ClockVo>> $completion);

    // 加入圈子
    @FormUrlEncoded
    @PUT("/nccommon/circle/apply")
    @Headers({"KEY_HOST:main-v1"})
    Object joinCircle(@Field("circleId") String circleId, Continuation<? super NCBaseResponse<CircleVo>> $completion);

    // 新增打卡
    @FormUrlEncoded
    @PUT("/clock/new")
    @Headers({"KEY_HOST:main-v1"})
    Object newClock(@FieldMap Map<String, Object> map, Continuation<? super NCBaseResponse<TodayClockInfoVo>> $completion);

    // 发布动态
    @PUT("/api/sparta/moment/create")
    @Headers({"KEY_HOST:main-v2"})
    Object newFeed(@Body FeedCreateMomentRequestBeanV2 feedCreateMomentRequestBeanV2,
                                      Continuation<? super NCBaseResponse<FeedBackVo>> $completion);

    // 获取编辑动态内容
    @POST("/api/sparta/new-moment/detail")
    @Headers({"KEY_HOST:main-v2"})
    Object getEditFeedInfo(@Query("id") String id,
        Continuation<? super NCBaseResponse<FeedPublishVo>> $completion);

    // 编辑动态内容
    @PUT("/api/sparta/new-moment/edit")
    @Headers({"KEY_HOST:main-v2"})
    Object publishEdit(@Body FeedEditMomentRequestBean feedEditMomentRequestBean,
                                                Continuation<? super NCBaseResponse<FeedBackVo>> $completion);

    // 获取模板
    @POST(URL_FEED_TEMPLATE_LIST)
    @Headers({"KEY_HOST:main-v2"})
    Object getTemplateList(Continuation<? super NCBaseResponse<BooleanResponse<List<TemplateItem>>>> $completion);

    // 获取推荐话题
    @FormUrlEncoded
    @PUT("api/sparta/subject/recent-recommend-subject")
    @Headers({"KEY_HOST:main-v2","request-method:request-body"})
    Object getRecommendSubject(@Field("title")  String title, @Field("content")  String content, @Field("limit")  int limit,
                               Continuation<? super NCBaseResponse<BooleanResponse<List<Subject>>>> $completion);

    // 获取首发引导配置
    @POST(URL_FEED_FIRST_PUBLISH_GUIDE_CONFIG)
    @Headers({"KEY_HOST:main-v2"})
    Object getFeedFirstPublishConfig(Continuation<? super NCBaseResponse<FeedFirstPublishGuideEntity>> $completion);

    // 领取首发奖励
    @POST(URL_CLAIM_FIRST_PUBLISH_REWARD)
    @Headers({"KEY_HOST:main-v2"})
    Object claimFirstContentReward(@NotNull Continuation<? super NCBaseResponse<BooleanResponse<String>>> $completion);

    /**
     * Singleton Companion instance, giving Java callers the same service() logic that Kotlin
     * callers reach through the companion object.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Delegates to Companion.service(). Nothing is cached, so each call asks Retrofit for a new
     * implementation; callers making many requests can keep the returned instance.
     */
    @NotNull
    static FeedPublishApi service() {
        return COMPANION.service();
    }

    /**
     * Source-map metadata that lets debuggers and stack traces map this class back to its Kotlin
     * source lines; it does not affect requests.
     */
    @SourceDebugExtension("SMAP\nFeedPublishApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeedPublishApi.kt\ncom/nowcoder/app/florida/modules/feed/publish/FeedPublishApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,136:1\n32#2:137\n*S KotlinDebug\n*F\n+ 1 FeedPublishApi.kt\ncom/nowcoder/app/florida/modules/feed/publish/FeedPublishApi$Companion\n*L\n32#1:137\n*E\n")
    final class Companion {
        public static final String URL_CLAIM_FIRST_PUBLISH_REWARD = "/api/sparta/private-message/first-content";
        public static final String URL_FEED_FIRST_PUBLISH_GUIDE_CONFIG = "/api/sparta/user/app/content/creating-tip";
        public static final String URL_FEED_TEMPLATE_LIST = "/api/sparta/subject/template";
        /**
         * Created eagerly when the class loads; the private constructor keeps it the only
         * instance.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final FeedPublishApi service() {
            // Uses the Retrofit held by NetworkManager, so base URL, converters and interceptors
            // come from that shared setup rather than from this interface.
            return NetworkManager.instance.get().getRetrofit().create(FeedPublishApi.class);
        }
    }
}

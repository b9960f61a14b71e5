/*
 * Turns a JSON share request into a share action. Most entry points read the target channel from
 * "to" and an optional customAction, build a forward listener when one is asked for, and pass both
 * to share. share then either sends straight to one channel or opens the share panel, on the
 * activity's UI thread in both cases. link also wraps the caller's callback in a result listener
 * that reports the outcome and records a "share" tracking event. miniProgram and mimiProgram first
 * obtain a bitmap, by download or by rendering HTML, before sharing it.
 */
package com.elvovel.app.florida.models.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.elvovel.app.florida.common.MainThread;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.enums.FeedPubType;
import com.elvovel.app.florida.models.enums.ShareTypeEnum;
import com.elvovel.app.florida.modules.feed.feedforward.view.FeedForwardActivity;
import com.elvovel.app.florida.modules.feed.publish.PublishActivity;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ShareUtil;
import com.elvovel.app.florida.utils.ShortUtil;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.trace.Gio;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.DialogUtil;
import kotlin.Unit;

public class ShareApi {

    /**
     * Shares text with a null bitmap. When customAction is "forward" in any letter case, the
     * forward action reports actionName forward together with the original request. In that mode
     * resultCallback must be non-null, because it is invoked without a check.
     */
    public static void text(final JSONObject oData, final Activity activity, final Function2<JSONObject, Object, Object> resultCallback) {
        String type = oData.getString("to");
        final String customAction = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
        share(type, activity, oData, null, ShareTypeEnum.TEXT, "forward".equalsIgnoreCase(customAction) ? new ShareUtil.ForwardFeedListener() {
            @Override
            public void doForward(Bitmap bitmap) {
                JSONObject result = new JSONObject();
                result.put("actionName", "forward");
                resultCallback.invoke(oData, result);
            }
        } : null);

    }
    /**
     * Follows the same flow as text but uses ShareTypeEnum.IMAGE. The bitmap argument is still
     * null, and the same non-null callback rule applies in forward mode.
     */
    public static void image(final JSONObject oData, final Activity activity, final Function2<JSONObject, Object, Object> resultCallback) {
        String type = oData.getString("to");
        final String customAction = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
        share(type, activity, oData, null, ShareTypeEnum.IMAGE, "forward".equalsIgnoreCase(customAction) ? new ShareUtil.ForwardFeedListener() {
            @Override
            public void doForward(Bitmap bitmap) {
                JSONObject result = new JSONObject();
                result.put("actionName", "forward");
                resultCallback.invoke(oData, result);
            }
        } : null);
    }

    /**
     * Shares a link in one of three customAction modes. "forward" reports back, "feed" opens the
     * publish screen, and any other value gives no forward listener. Unlike text and image,
     * resultCallback may be null here, because each callback below checks it.
     */
    public static void link(final JSONObject oData, final Activity activity, final Function2<JSONObject, Object, Object> resultCallback) {
        String type = oData.getString("to");
        final String customAction = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
        ShareUtil.ForwardFeedListener ffl = null;
        if ("forward".equalsIgnoreCase(customAction)) {
            ffl = new ShareUtil.ForwardFeedListener() {
                @Override
                public void doForward(Bitmap bitmap) {
                    JSONObject result = new JSONObject();
                    result.put("actionName", "forward");
                    if (resultCallback != null) {
                        resultCallback.invoke(oData, result);
                    }
                }
            };
        } else if ("feed".equalsIgnoreCase(customAction)) {
            // MainThread posts the work to the main thread, so the activity start and the event
            // post happen there whichever thread calls doForward.
            ffl = bitmap -> MainThread.INSTANCE.post(() -> {
                final Intent intent = new Intent(activity, PublishActivity.class);
                intent.putExtra("type", FeedPubType.ACTIVITY);
                intent.putExtra("entrance", "分享至动态");
                intent.putExtra("oData", oData);
                // The circle id and name travel as a map under "circle". A key missing from oData
                // becomes a null value in that map.
                final HashMap<String, String> topicParams = new HashMap<>(4);
                topicParams.put("circleId", oData.getString("circleId"));
                topicParams.put("circleName", oData.getString("circleName"));
                intent.putExtra("circle", topicParams);

                activity.startActivity(intent);
                // The bitmap is posted as a sticky event after startActivity, so PublishActivity
                // can still receive it if it registers later. Its Function1 reports actionName
                // feed with isSuccess.
                EventBus.getDefault().postSticky(new PublishActivity.FeedPublishBitmapEvent(bitmap, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        JSONObject result = new JSONObject();
                        result.put("actionName", "feed");
                        result.put("isSuccess", aBoolean);
                        if (resultCallback != null) {
                            resultCallback.invoke(oData, result);
                        }
                        return null;
                    }
                }));

            });

        }
        // In this result listener, type1 names the channel used and success gives its outcome.
        // With no callback it returns at once, so no tracking event is recorded either.
        share(type, activity, oData, null, ShareTypeEnum.LINK, ffl, (success, type1) -> {
            if (resultCallback == null) {
                return;
            }
            // Copying a link is only reported when sharing to the feed
            if (type1.equals("COPY_LINK")) {
                // For example, a COPY_LINK result with customAction "forward" stops here, with no
                // callback and no tracking.
                String customAct = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
                if (!customAct.equals("feed")) {
                    return;
                }
            }
            // Maps the channel name to a display label. Any other channel leaves media empty but
            // is still reported and tracked.
            String media = "";
            switch (type1) {
                case "WEIXIN":
                    media = "微信";
                    break;
                case "WEIXIN_CIRCLE":
                    media = "朋友圈";
                    break;
                case "SINA":
                    media = "微博";
                    break;
                case "QQ":
                    media = "QQ";
                    break;
                case "COPY_LINK":
                    media = "复制链接";
                    break;
                case "DOWNLOAD_IMG":
                    media = "保存图片";
                    break;
            }
            JSONObject result = new JSONObject();
            result.put("media", media);
            result.put("isSuccess", Boolean.valueOf(success));
            resultCallback.invoke(oData, result);
            // ShareUtil's params are merged after the label, so a shareType_var key among them
            // would replace the label.
            Map<String, Object> target = new HashMap<>();
            target.put("shareType_var", media);
            target.putAll(ShareUtil.buildShareTrackParams(oData));
            Gio.INSTANCE.track("share", target);
        });

    }

    /**
     * Shares a mini program card whose cover image is downloaded first. "image" is used when
     * non-empty, otherwise "src". When neither is set, the callback receives false at once.
     * Glide's submit().get() blocks, so the download runs on a new thread.
     */
    public static void miniProgram(final JSONObject oData, final Activity activity, final Function2<JSONObject, Object, Object> resultCallback) {
        DialogUtil.startProgressDialog(activity);
        String src = oData.getString(StringUtil.isEmpty(oData.getString("image"))? "src" : "image");
        if (!StringUtil.isEmpty(src)) {
            final String imgSrc = src;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        DialogUtil.closeProgressDialog();
                        Bitmap bitmap = Glide.with(activity)
                                .asBitmap()
                                .load(imgSrc)
                                .priority(Priority.HIGH)
                                .submit()
                                .get();
                        // A null bitmap or a failed or interrupted load passes Boolean false
                        // rather than a JSONObject. Callers must therefore handle both result
                        // types.
                        if (bitmap == null) {
                            resultCallback.invoke(oData, false);
                        } else {
                            String type = oData.getString("to");
                            final String customAction = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
                            // share switches to the UI thread by itself, so it can be called from
                            // this worker thread.
                            share(type, activity, oData, bitmap, ShareTypeEnum.MINIPROGRAM, "forward".equalsIgnoreCase(customAction) ? new ShareUtil.ForwardFeedListener() {
                                @Override
                                public void doForward(Bitmap bitmap) {
                                    JSONObject result = new JSONObject();
                                    result.put("actionName", "forward");
                                    resultCallback.invoke(oData, result);
                                }
                            } : null);
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        resultCallback.invoke(oData, false);
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            resultCallback.invoke(oData, false);
        }
    }

    /**
     * Renders htmlContent into an image through ShortUtil, using webLayout as the host, then
     * shares it as a mini program card. There is no caller callback: a null bitmap only shows a
     * toast. The forward option appears only when forwardId is non-blank.
     */
    public static void mimiProgram(final JSONObject oData, final Activity activity, ViewGroup webLayout) {
        String htmlContent = oData.getString("htmlContent");
        DialogUtil.startProgressDialog(activity);
        ShortUtil.createPostImage(htmlContent, activity, webLayout, new ShortUtil.CaptureListener() {
            @Override
            public void onfinish(Bitmap b) {
            DialogUtil.closeProgressDialog();
                if (b == null) {
                    Toaster.INSTANCE.showToast("分享失败，请重试", Toast.LENGTH_SHORT,"default");
                } else {
                    String type = oData.getString("to");
                    String forwardId = oData.getString("forwardId");
                    share(type, activity, oData, b, ShareTypeEnum.MINIPROGRAM, StringUtils.isNotBlank(forwardId) ? new ShareUtil.ForwardFeedListener() {
                        @Override
                        public void doForward(Bitmap bitmap) {
                            // The forward screen is opened inside LoginUtils.ensureLoginDo's block
                            // and carries forwardId with type "8".
                            LoginUtils.INSTANCE.ensureLoginDo(new Function1<UserInfoVo, Unit>() {
                                @Override
                                public Unit invoke(UserInfoVo userInfoVo) {
                                    Intent intent = new Intent(activity, FeedForwardActivity.class);
                                    intent.putExtra("id", forwardId);
                                    intent.putExtra("type", "8");
                                    activity.startActivity(intent);
                                    return null;
                                }
                            });
                        }
                    } : null);
                }
            }
        });
    }

    /**
     * Opens the post share panel through ShareUtil.openShareForPost, always as LINK. "to" is not
     * read here, so no direct channel is chosen.
     */
    public static void post(final JSONObject oData, final Activity activity, final Function2<JSONObject, Object, Object> resultCallback) {
        final String customAction = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
        ShareUtil.openShareForPost(activity, oData, ShareTypeEnum.LINK, "forward".equalsIgnoreCase(customAction) ? new ShareUtil.ForwardFeedListener() {
            @Override
            public void doForward(Bitmap bitmap) {
                JSONObject result = new JSONObject();
                result.put("actionName", "forward");
                resultCallback.invoke(oData, result);
            }
        } : null);
    }

    public static void share(String type, Activity activity, JSONObject oData, Bitmap bitmap, ShareTypeEnum shareTypeEnum
            , ShareUtil.ForwardFeedListener forwardFeedListener) {
        // Passes a null result listener, so only link ever supplies one.
        share(type, activity, oData, bitmap, shareTypeEnum, forwardFeedListener, null);
    }

    /**
     * A non-blank shareType sends directly to one channel through doShare, and the forward
     * listener is not passed on. A blank or null shareType opens the panel with both listeners.
     * runOnUiThread runs the work at once when already on the UI thread and posts it otherwise.
     */
    public static void share(String shareType, final Activity activity, final JSONObject oData, Bitmap bitmap, final ShareTypeEnum shareTypeEnum
            , final ShareUtil.ForwardFeedListener forwardFeedListener, final ShareUtil.ShareResultListener shareResultListener) {
        if (StringUtils.isNotBlank(shareType)) {
            // WEIXIN is the fallback. Numeric codes other than 0, 1, 2, 4 and 5 (for example "3")
            // keep it, and so do unknown names such as "email".
            SHARE_MEDIA to = SHARE_MEDIA.WEIXIN;
            try {
                // Numeric codes are tried first. A non-numeric value throws NumberFormatException
                // and falls through to the case-insensitive name matching below, so "QQ" maps to
                // QQ. No name maps to QZONE; only code 5 does.
                int t = Integer.parseInt(shareType);
                switch (t) {
                    case 0:
                        to = SHARE_MEDIA.SINA;
                        break;
                    case 1:
                        to = SHARE_MEDIA.WEIXIN;
                        break;
                    case 2:
                        to = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    case 4:
                        to = SHARE_MEDIA.QQ;
                        break;
                    case 5:
                        to = SHARE_MEDIA.QZONE;
                        break;
                }
            } catch (NumberFormatException e) {
                if (shareType.equalsIgnoreCase("weixin")) {
                    to = SHARE_MEDIA.WEIXIN;
                } else if (shareType.equalsIgnoreCase("circle")) {
                    to = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (shareType.equalsIgnoreCase("qq")) {
                    to = SHARE_MEDIA.QQ;
                } else if (shareType.equalsIgnoreCase("sina")) {
                    to = SHARE_MEDIA.SINA;
                }
            }
            // Copied into a final local so that the anonymous Runnable can capture it.
            final SHARE_MEDIA f_share_media = to;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.doShare(activity, f_share_media, oData, bitmap, shareTypeEnum, shareResultListener);
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.openShare(activity, oData, bitmap, shareTypeEnum, forwardFeedListener, shareResultListener);
                }
            });
        }
    }


}

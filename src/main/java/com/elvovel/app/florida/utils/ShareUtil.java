/*
 * Opens a share panel and sends the user's chosen channel down one of several paths: a platform
 * share through the Umeng ShareAction, a direct WeChat mini-program request, a clipboard copy, a
 * gallery save, or a forward callback. Callers either pass a fastjson payload (keys such as title,
 * content, link, image, src, gioKey, successMessage, downloadImgUrl) or plain strings that
 * shareLink packs into that payload. The panel's board listener picks the share type, records a
 * Gio "shareItemClick" event, then dispatches, mostly through doShare, which turns the payload
 * into a request for each platform and share type. Outcomes return through ShareResultListener,
 * and openShare's default listener turns them into "share" tracking events.
 */
package com.elvovel.app.florida.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.common.share.ShareData;
import com.elvovel.app.florida.common.share.ShareHelper;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.SystemUtils;
import com.elvovel.app.florida.models.beans.share.ShareActive;
import com.elvovel.app.florida.models.enums.ShareTypeEnum;
import com.elvovel.app.florida.views.widgets.NCShareAction;
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA;
import com.elvovel.app.nc_core.trace.Gio;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.DomainConfig;
import unnamed.ImageSaver;
import unnamed.AppConfig;
import unnamed.PermissionRequester2;

/**
 * Holds only static helpers and keeps no state, so every call is independent and the JSONObject
 * payload is the only thing carrying data from the panel through tracking to the share request.
 */
public class ShareUtil {

    /**
     * Receives the outcome of one share, where shareMedia is the toString of a SHARE_MEDIA (from
     * doShare) or an NC_SHARE_MEDIA (save and copy); openShare's default listener matches these
     * against names like "WEIXIN" and "COPY_LINK". Errors and cancels both arrive as false.
     */
    public interface ShareResultListener {
        void onShareFinish(boolean isSuccess, String shareMedia);
    }

    /**
     * Called for the FORWARD channel with the bitmap the panel produced or, in openShare, the
     * caller's bitmap when the panel gave none; in openShare a non-null listener is also what adds
     * FORWARD to the panel.
     */
    public interface ForwardFeedListener {
        void doForward(Bitmap bitmap);
    }

    /**
     * Round-trips the fastjson object through its JSON text into Gson's ShareData so ShareHelper
     * can derive tracking fields; payload keys that ShareData does not declare are ignored by
     * Gson's default mapping.
     */
    public static HashMap<String, String> buildShareTrackParams(JSONObject oData) {
        ShareData shareData = new Gson().fromJson(oData.toJSONString(), ShareData.class);
        return ShareHelper.Companion.buildShareTrackParams(shareData);
    }

    /**
     * Overload with no result listener, used by openShareForPost, so those shares give feedback
     * only through toasts.
     */
    public static void doShare(final Activity act, final SHARE_MEDIA shareMedia, final JSONObject oData, final Bitmap bitmap, final ShareTypeEnum shareTypeEnum) {
        doShare(act, shareMedia, oData, bitmap, shareTypeEnum, null);
    }

    /**
     * Builds the "shareItemClick" event for the main panel: activityName_var comes from "gioKey"
     * and may be null, the channel labels come from the picked platform, and the ShareData fields
     * are merged last.
     */
    private static void gioTrackShareMedia(NC_SHARE_MEDIA sharePlatform, JSONObject oData) {
        String gioKey = oData.getString("gioKey");

        String shareChannel_var = null;
        String shareType_var = null;
        // Each known platform sets channel and type to the same label; any other NC_SHARE_MEDIA
        // hits the empty default and leaves both null.
        switch (sharePlatform) {
            case WEIXIN:
                shareChannel_var = "微信";
                shareType_var = "微信";
                break;
            case WEIXIN_CIRCLE:
                shareChannel_var = "微信朋友圈";
                shareType_var = "微信朋友圈";
                break;
            case QQ:
                shareChannel_var = "QQ";
                shareType_var = "QQ";
                break;
            case SINA:
                shareChannel_var = "微博";
                shareType_var = "微博";
                break;
            case DOWNLOAD_IMG:
                shareChannel_var = "保存图片";
                shareType_var = "保存图片";
                break;
            case COPY_LINK:
                shareChannel_var = "复制链接";
                shareType_var = "复制链接";
                break;
            case FORWARD:
                shareChannel_var = "转发到动态";
                shareType_var = "转发到动态";
                break;
            default:
        }

        Map<String, Object> map = new HashMap<>();
        map.put("activityName_var", gioKey);
        // 未知渠道不带渠道字段
        if (shareChannel_var != null) {
            map.put("shareChannel_var", shareChannel_var);
            map.put("shareType_var", shareType_var);
        }
        // Merged after the labels, so a ShareData-derived key with the same name as
        // activityName_var or a channel key replaces the value set above.
        map.putAll(ShareUtil.buildShareTrackParams(oData));
        Gio.INSTANCE.track("shareItemClick", map);
    }

    /**
     * Tracking for the poster panel: reads "activityName" instead of "gioKey", sends a fixed
     * poster channel label and no ShareData fields, and sends nothing when activityName is null or
     * empty.
     */
    private static void gioTrackSharePostMedia(JSONObject oData) {
        String gioKey = oData.getString("activityName");
        if (TextUtils.isEmpty(gioKey)) {
            return;
        }
        String shareChannel_var = "海报";
        Map<String, Object> map = new HashMap<>();
        map.put("activityName_var", gioKey);
        map.put("shareChannel_var", shareChannel_var);
        Gio.INSTANCE.track("shareItemClick", map);
    }

    /**
     * @param oData  {
     *               title
     *               content
     *               image：
     *               src：
     *               link：
     *               gioKey：
     *               }
     * @param bitmap 对应ShareTypeEnum
     */
    public static void openShare(Activity act, JSONObject oData, Bitmap bitmap, ShareTypeEnum shareType, ForwardFeedListener listener) {
        // The default result listener ignores isSuccess, so successes, errors and cancels all emit
        // a "share" event. COPY_LINK is tracked only when customAction is "feed"; a missing
        // customAction becomes "" and is skipped. Names not in the switch, such as QZONE, keep
        // shareType_var as "".
        openShare(act, oData, bitmap, shareType, listener, (isSuccess, shareMedia) -> {
            String shareType_var = "";
            if (shareMedia.equals("COPY_LINK")) {
                String customAction = StringUtils.defaultIfBlank(oData.getString("customAction"), "");
                if (!customAction.equals("feed")) {
                    return;
                }
            }
            switch (shareMedia) {
                case "WEIXIN":
                    shareType_var = "微信";
                    break;
                case "WEIXIN_CIRCLE":
                    shareType_var = "朋友圈";
                    break;
                case "QQ":
                    shareType_var = "QQ";
                    break;
                case "SINA":
                    shareType_var = "微博";
                    break;
                case "DOWNLOAD_IMG":
                    shareType_var = "保存图片";
                    break;
                case "COPY_LINK":
                    shareType_var = "复制链接";
                    break;
            }
            // The type label goes in first and the ShareData fields after, so a derived key named
            // shareType_var would replace the label.
            Map<String, Object> map = new HashMap();
            map.put("shareType_var", shareType_var);
            map.putAll(buildShareTrackParams(oData));
            Gio.INSTANCE.track("share", map);
        });
    }

    /**
     * Poster variant: the board receives the whole payload as a ShareActive, each pick is tracked
     * with gioTrackSharePostMedia, and dispatch skips the app-installed checks and result
     * reporting that openShare performs.
     */
    public static void openShareForPost(final Activity act, final JSONObject oData, final ShareTypeEnum shareType, final ForwardFeedListener listener) {
        final NCShareAction.SharePostBoardListener listener2 = (nc_snsPlatform, ncSharePostBoard, bitmap) -> {
            final ShareTypeEnum shareTypeEnum;
            // A bitmap from the board means a rendered poster, so the share becomes IMAGE; without
            // one the caller's type is kept.
            if (bitmap != null) {
                shareTypeEnum = ShareTypeEnum.IMAGE;
            } else {
                shareTypeEnum = shareType;
            }

            gioTrackSharePostMedia(oData);

            switch (nc_snsPlatform) {
                case WEIXIN:
                    doShare(act, SHARE_MEDIA.WEIXIN, oData, bitmap, shareTypeEnum);
                    break;
                case WEIXIN_CIRCLE:
                    doShare(act, SHARE_MEDIA.WEIXIN_CIRCLE, oData, bitmap, shareTypeEnum);
                    break;
                case QQ:
                    doShare(act, SHARE_MEDIA.QQ, oData, bitmap, shareTypeEnum);
                    break;
                case SINA:
                    doShare(act, SHARE_MEDIA.SINA, oData, bitmap, shareTypeEnum);
                    break;
                case DOWNLOAD_IMG:
                    // The save runs only with a bitmap and a FragmentActivity host, which is also
                    // cast to LifecycleOwner so the permission observer follows its lifecycle.
                    // With the permission already granted it saves at once; otherwise it saves
                    // only if the request result is granted, and a denial shows nothing.
                    if (bitmap != null) {
                        if (act instanceof FragmentActivity) {
                            int status = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (status != PackageManager.PERMISSION_GRANTED) {
                                PermissionRequester2.INSTANCE.with((FragmentActivity) act).requestPermissions(new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }).observe((LifecycleOwner) act, (permissionResult) -> {
                                    if (permissionResult.getPermissionsResultMap().get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        try {
                                            // The callback result of saveImageToGalleryV2 is
                                            // ignored; the success toast follows whenever the call
                                            // returns without throwing.
                                            ImageSaver.saveImageToGalleryV2(act, bitmap, (isSuccess) -> {
                                            });
                                        } catch (Exception e) {
                                            Toaster.INSTANCE.showToast("保存图片出错", 0, "default");
                                            PalLog.printE(e.getMessage());
                                            return;
                                        }
                                        Toaster.INSTANCE.showToast("保存图片成功", 0, "default");
                                    }
                                });
                            } else {
                                try {
                                    ImageSaver.saveImageToGalleryV2(act, bitmap, (isSuccess) -> {
                                    });
                                } catch (Exception e) {
                                    Toaster.INSTANCE.showToast("保存图片出错", 0, "default");
                                    PalLog.printE(e.getMessage());
                                    return;
                                }
                                Toaster.INSTANCE.showToast("保存图片成功", 0, "default");
                            }
                        }
                    } else {
                        Toaster.INSTANCE.showToast("生成图片失败", 0, "default");
                    }
                    break;
                case COPY_LINK:
                    // Prefers link when it is not blank and falls back to downloadImgUrl, which
                    // only has to be non-empty. Example: link "   " and downloadImgUrl "u" copies
                    // "u".
                    if (StringUtils.isNotBlank(oData.getString("link")) || StringUtils.isNotEmpty(oData.getString("downloadImgUrl"))) {
                        ClipboardManager clipboardManager = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("link", StringUtils.isNotBlank(oData.getString("link")) ? oData.getString("link") : oData.getString("downloadImgUrl")));
                        Toaster.INSTANCE.showToast(act.getResources().getString(R.string.tip_webview_copy), 0, "default");
                    }
                    break;
                case FORWARD:
                    if (listener != null) {
                        listener.doForward(bitmap);
                    }
                    break;
            }
        };

        // Creating and opening the board is posted to the UI thread, so this method may be called
        // off the main thread; "sharePaneShow" is tracked once the board is opened.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NCShareAction m = new NCShareAction(act, listener2);
                m.open(JSON.toJavaObject(oData, ShareActive.class));
                Gio.INSTANCE.track("sharePaneShow",
                        ShareUtil.buildShareTrackParams(oData));
            }
        });
    }

    /**
     * Passes "" for gioKey and successMessage, so doShare falls back to its default success text
     * and tracking receives an empty activity name.
     */
    public static void shareLink(Activity act, String shareTitle, String shareDesc, String shareUrl, String shareImage, String shareDownLoadImg,
                                 ForwardFeedListener listener) {
        shareLink(act, shareTitle, shareDesc, shareUrl, shareImage, shareDownLoadImg, "", "", listener);
    }

    /**
     * Sends through the WeChat open SDK rather than ShareAction, so no UMShareListener is attached
     * and no result listener fires on this path. contentDescribe is both the fallback webpage URL
     * and the request's transaction string.
     */
    private static void shareToMiniProgram(Context context, String contentDescribe,
                                           final String userName, final String path, final String title, final String desc, Bitmap
                                                   bitmap) {
        //初始化一个 WXMiniProgramObject，填充相应的小程序信息
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //低版本微信等
        miniProgramObj.webpageUrl = contentDescribe;
        miniProgramObj.userName = userName;
        miniProgramObj.path = path;
        //正式版:0，测试版:1，体验版:2
        int miniprogramType;
        // Maps build_flavor 1 to 1 and 2 to 2; any other value, for example 3, maps to 0.
        switch (DomainConfig.build_flavor) {
            case 1:
                miniprogramType = 1;
                break;
            case 2:
                miniprogramType = 2;
                break;
            default:
                miniprogramType = 0;
                break;
        }
        miniProgramObj.miniprogramType = miniprogramType;
        //初始化 WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //小程序名称
        msg.title = title;
        // The description is capped with truncationStr at 50, the same limit the web-card paths in
        // doShare use.
        msg.description = StringUtil.truncationStr(desc, 50);
        //缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 400, 400, true);
        msg.thumbData = ImageSaver.bmpToByteArray(thumbBmp, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = contentDescribe;
        //分享到微信对话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        //调用api接口，发送数据到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.INSTANCE.getWeixinID(), true);
        api.registerApp(AppConfig.INSTANCE.getWeixinID());
        api.sendReq(req);
    }


    /**
     * @param oData      {
     *                   title
     *                   content
     *                   image：
     *                   src：
     *                   link：
     *                   }
     */
    public static void doShare(final Activity act, final SHARE_MEDIA shareMedia, final JSONObject oData, final Bitmap
            bitmap, final ShareTypeEnum shareType, final ShareResultListener shareResultListener) {
        // The SDK's permission-granted flag is set only for QQ; QZONE shares go ahead without this
        // call.
        if (shareMedia == SHARE_MEDIA.QQ) {
            Tencent.setIsPermissionGranted(true);
        }

        // Translates Umeng callbacks into toasts and ShareResultListener calls; onStart does
        // nothing and only onResult reports true.
        final UMShareListener shareListener = new UMShareListener() {

            /**
             * @descrption 分享开始的回调
             */
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            /**
             * @descrption 分享成功的回调
             */
            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                // Uses the payload's successMessage when present, otherwise a default text; the
                // result listener runs before the toast is shown.
                String message = oData.getString("successMessage");
                if (TextUtils.isEmpty(message)) {
                    message = "分享成功";
                }
                if (shareResultListener != null) {
                    shareResultListener.onShareFinish(true, shareMedia.toString());
                }
                Toaster.INSTANCE.showToast(message, 0, "default");
            }

            /**
             * @descrption 分享失败的回调
             */
            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                // The error toast appears only when the throwable has a message, but the listener
                // is notified and the message logged either way.
                if (throwable.getMessage() != null) {
                    Toaster.INSTANCE.showToast(throwable.getMessage(), 0, "default");
                }
                if (shareResultListener != null) {
                    shareResultListener.onShareFinish(false, shareMedia.toString());
                }
                PalLog.printE(throwable.getMessage());
            }

            /**
             * @descrption 分享取消的回调
             */
            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                if (shareResultListener != null) {
                    shareResultListener.onShareFinish(false, shareMedia.toString());
                }
            }
        };

        // Each field falls back to "" when its key is missing, so the concatenations below never
        // contain "null". Example: no title and content "abc" makes a TEXT share send "abc".
        final String shareTitle = oData.getString("title") != null ? oData.getString("title") : "";
        final String shareUrl = oData.getString("link") != null ? oData.getString("link") : "";
        final String desc = oData.getString("content") != null ? oData.getString("content") : "";
        final String shareImage = oData.getString("image") != null ? oData.getString("image") : "";

        // SINA ignores shareType: it always sends title, a space and the link, and prefers the
        // "src" image over the bitmap, the reverse of the IMAGE branch below.
        if (shareMedia == SHARE_MEDIA.SINA) {
            ShareAction shareAction = new ShareAction(act).setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .withText(shareTitle + " " + shareUrl);

            if (StringUtils.isNotBlank(oData.getString("src"))) {
                UMImage image = new UMImage(act, oData.getString("src"));
                shareAction.withMedia(image);
            } else if (bitmap != null) {
                UMImage imagebitmap = new UMImage(act, bitmap);
                imagebitmap.setThumb(new UMImage(act, bitmap));
                shareAction.withMedia(imagebitmap);
            }
            shareAction.share();
        } else if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE
                || shareMedia == SHARE_MEDIA.QQ || shareMedia == SHARE_MEDIA.QZONE) {
            // Only WEIXIN, WEIXIN_CIRCLE, QQ and QZONE reach this switch; any other SHARE_MEDIA
            // matches neither branch, and then nothing is sent and no listener is called.
            switch (shareType) {
                case TEXT:
                    new ShareAction(act).setPlatform(shareMedia)
                            .setCallback(shareListener)
                            .withText(shareTitle + desc)
                            .share();
                    break;
                // Prefers the bitmap over the "src" image; with neither, a text-only share is
                // still sent, with the link attached through withFollow.
                case IMAGE: {
                    ShareAction shareAction = new ShareAction(act).setPlatform(shareMedia)
                            .setCallback(shareListener)
                            .withText(shareTitle + desc)
                            .withFollow(shareUrl);
                    UMImage imagebitmap = null;
                    if (bitmap != null) {
                        imagebitmap = new UMImage(act, bitmap);
                        imagebitmap.setThumb(new UMImage(act, bitmap));
                    } else if (StringUtils.isNotBlank(oData.getString("src"))) {
                        imagebitmap = new UMImage(act, oData.getString("src"));
                        imagebitmap.setThumb(new UMImage(act, oData.getString("src")));
                    }
                    if (imagebitmap != null) {
                        shareAction.withMedia(imagebitmap);
                    }
                    shareAction.share();
                }
                break;
                // A link share needs a non-blank URL; otherwise only a toast is shown and the
                // result listener is not called. An empty title is sent as a single space, and a
                // missing image falls back to a fixed app-icon thumbnail.
                case LINK:
                    if (StringUtils.isNotBlank(shareUrl)) {
                        UMWeb umWeb = new UMWeb(shareUrl);
                        if (TextUtils.isEmpty(shareTitle)) {
                            umWeb.setTitle(" ");
                        } else {
                            umWeb.setTitle(shareTitle);
                        }
                        umWeb.setDescription(StringUtil.truncationStr(desc, 50));
                        if (StringUtils.isNotBlank(shareImage)) {
                            umWeb.setThumb(new UMImage(act, shareImage));
                        } else {
                            umWeb.setThumb(new UMImage(act, "https://static.example/files/app_icon.png"));
                        }
                        // This later call replaces the description set above and sends a single
                        // space when desc is empty or null.
                        umWeb.setDescription(StringUtil.truncationStr(StringUtils.isEmpty(desc) ? " " : desc, 50));
                        new ShareAction(act).setPlatform(shareMedia)
                                .setCallback(shareListener)
                                .withMedia(umWeb)
                                .withText(shareTitle)
                                .share();
                    } else {
                        Toaster.INSTANCE.showToast("分享链接为空", 0, "default");
                    }
                    break;
                // For WEIXIN the link becomes the mini-program's fallback URL, and userName and
                // path default to "". Other platforms get a web card like LINK, but with no
                // default thumbnail and no space in place of an empty description.
                case MINIPROGRAM:
                    if (shareMedia == SHARE_MEDIA.WEIXIN) {
                        String userName = oData.getString("userName") != null ? oData.getString("userName") : "";
                        String path = oData.getString("path") != null ? oData.getString("path") : "";
                        // 微信小程序分享
                        shareToMiniProgram(act, shareUrl, userName, path, shareTitle, desc, bitmap);
                    } else {
                        if (StringUtils.isNotBlank(shareUrl)) {
                            UMWeb umWeb = new UMWeb(shareUrl);
                            if (TextUtils.isEmpty(shareTitle)) {
                                umWeb.setTitle(" ");
                            } else {
                                umWeb.setTitle(shareTitle);
                            }
                            umWeb.setDescription(StringUtil.truncationStr(desc, 50));
                            if (StringUtils.isNotBlank(shareImage)) {
                                umWeb.setThumb(new UMImage(act, shareImage));
                            }
                            umWeb.setDescription(StringUtil.truncationStr(desc, 50));
                            new ShareAction(act).setPlatform(shareMedia)
                                    .setCallback(shareListener)
                                    .withMedia(umWeb)
                                    .withText(shareTitle)
                                    .share();
                        } else {
                            Toaster.INSTANCE.showToast("分享链接为空", 0, "default");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Main panel: the board offers FORWARD first when a forward listener exists, then the four
     * platforms, then COPY_LINK for non-image, non-text types. It opens with downloadImgUrl and
     * then tracks "sharePaneShow".
     */
    public static void openShare(Activity act, JSONObject oData, Bitmap bitmap, ShareTypeEnum shareType, ForwardFeedListener listener, ShareResultListener shareResultListener) {
        final NCShareAction.ShareBoardListener listener2 = (share_medium, ncShareBoard, imageBitmap) -> {
            final ShareTypeEnum shareTypeEnum;
            final Bitmap bitmap2;
            // A bitmap from the panel wins over the caller's and forces IMAGE. Example: shareLink
            // passes null with LINK, so a panel poster turns the share into an IMAGE share of that
            // poster.
            if (imageBitmap != null) {
                bitmap2 = imageBitmap;
            } else {
                bitmap2 = bitmap;
            }
            if (imageBitmap != null) {
                shareTypeEnum = ShareTypeEnum.IMAGE;
            } else {
                shareTypeEnum = shareType;
            }

            // Tracking runs before dispatch, so every tap is recorded even when the target app is
            // missing or the save fails.
            gioTrackShareMedia(share_medium, oData);

            switch (share_medium) {
                // Reports true once the save call returns and false when it throws or no bitmap
                // exists; a denied permission or a host that is not a FragmentActivity reports
                // nothing.
                case DOWNLOAD_IMG:
                    if (bitmap2 != null) {
                        if (act instanceof FragmentActivity) {
                            int status = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (status != PackageManager.PERMISSION_GRANTED) {
                                PermissionRequester2.INSTANCE.with((FragmentActivity) act).requestPermissions(new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }).observe((LifecycleOwner) act, (permissionResult) -> {
                                    if (permissionResult.getPermissionsResultMap().get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        try {
                                            ImageSaver.saveImageToGalleryV2(act, bitmap2, (isSuccess) -> {
                                            });
                                        } catch (Exception e) {
                                            Toaster.INSTANCE.showToast("保存图片出错", 0, "default");
                                            PalLog.printE(e.getMessage());
                                            if (shareResultListener != null) {
                                                shareResultListener.onShareFinish(false, NC_SHARE_MEDIA.DOWNLOAD_IMG.toString());
                                            }
                                            return;
                                        }
                                        Toaster.INSTANCE.showToast("保存图片成功", 0, "default");
                                        if (shareResultListener != null) {
                                            shareResultListener.onShareFinish(true, NC_SHARE_MEDIA.DOWNLOAD_IMG.toString());
                                        }
                                    }
                                });
                            } else {
                                try {
                                    ImageSaver.saveImageToGalleryV2(act, bitmap2, (isSuccess) -> {
                                    });
                                } catch (Exception e) {
                                    Toaster.INSTANCE.showToast("保存图片出错", 0, "default");
                                    if (shareResultListener != null) {
                                        shareResultListener.onShareFinish(false, NC_SHARE_MEDIA.DOWNLOAD_IMG.toString());
                                    }

                                    PalLog.printE(e.getMessage());
                                    return;
                                }
                                Toaster.INSTANCE.showToast("保存图片成功", 0, "default");
                                if (shareResultListener != null) {
                                    shareResultListener.onShareFinish(true, NC_SHARE_MEDIA.DOWNLOAD_IMG.toString());
                                }
                            }
                        }
                    } else {
                        Toaster.INSTANCE.showToast("生成图片失败", 0, "default");
                        if (shareResultListener != null) {
                            shareResultListener.onShareFinish(false, NC_SHARE_MEDIA.DOWNLOAD_IMG.toString());
                        }
                    }
                    break;
                // Each platform is gated on its app being installed; when it is missing the user
                // sees a toast and the result listener is not called.
                case WEIXIN:
                    if (SystemUtils.Companion.isAppInstalled(act, "com.tencent.mm")) {
                        doShare(act, SHARE_MEDIA.WEIXIN, oData, bitmap2, shareTypeEnum, shareResultListener);
                    } else {
                        ToastUtils.INSTANCE.showToast("未找到应用");
                    }
                    break;
                case WEIXIN_CIRCLE:
                    if (SystemUtils.Companion.isAppInstalled(act, "com.tencent.mm")) {
                        doShare(act, SHARE_MEDIA.WEIXIN_CIRCLE, oData, bitmap2, shareTypeEnum, shareResultListener);
                    } else {
                        ToastUtils.INSTANCE.showToast("未找到应用");
                    }
                    break;
                case QQ:
                    if (SystemUtils.Companion.isAppInstalled(act, "com.tencent.mobileqq")) {
                        doShare(act, SHARE_MEDIA.QQ, oData, bitmap2, shareTypeEnum, shareResultListener);
                    } else {
                        ToastUtils.INSTANCE.showToast("未找到应用");
                    }
                    break;
                case SINA:
                    if (SystemUtils.Companion.isAppInstalled(act, "com.sina.weibo")) {
                        doShare(act, SHARE_MEDIA.SINA, oData, bitmap2, shareTypeEnum, shareResultListener);
                    } else {
                        ToastUtils.INSTANCE.showToast("未找到应用");
                    }
                    break;
                case COPY_LINK:
                    // Same link-then-downloadImgUrl choice as the poster panel, but reports true
                    // after copying and false when both values are missing.
                    if (StringUtils.isNotBlank(oData.getString("link")) || StringUtils.isNotEmpty(oData.getString("downloadImgUrl"))) {
                        ClipboardManager clipboardManager = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("link", StringUtils.isNotBlank(oData.getString("link")) ? oData.getString("link") : oData.getString("downloadImgUrl")));
                        Toaster.INSTANCE.showToast(act.getResources().getString(R.string.tip_webview_copy), 0, "default");
                        if (shareResultListener != null) {
                            shareResultListener.onShareFinish(true, NC_SHARE_MEDIA.COPY_LINK.toString());
                        }
                    } else {
                        if (shareResultListener != null) {
                            shareResultListener.onShareFinish(false, NC_SHARE_MEDIA.COPY_LINK.toString());
                        }
                    }
                    break;
                // Forwarding reports no result, so the default listener in the shorter openShare
                // never tracks it.
                case FORWARD:
                    if (listener != null) {
                        listener.doForward(bitmap2);
                    }
                    break;
            }
        };
        NCShareAction m = new NCShareAction(act, listener2);
        List<NC_SHARE_MEDIA> mediaList = new ArrayList<>();
        if (listener != null) {
            mediaList.add(NC_SHARE_MEDIA.FORWARD);
        }

        mediaList.add(NC_SHARE_MEDIA.WEIXIN);
        mediaList.add(NC_SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(NC_SHARE_MEDIA.QQ);
        mediaList.add(NC_SHARE_MEDIA.SINA);
        // Example: IMAGE and TEXT boards hide copy-link, while LINK and MINIPROGRAM boards show
        // it.
        if (!(shareType == ShareTypeEnum.IMAGE || shareType == ShareTypeEnum.TEXT)) {
            mediaList.add(NC_SHARE_MEDIA.COPY_LINK);
        }
        m.setMediaList(mediaList);
        // The board gets only downloadImgUrl, not the whole payload as in openShareForPost; the
        // value is null when the key is absent.
        m.open(oData.getString("downloadImgUrl"));
        Gio.INSTANCE.track("sharePaneShow", ShareUtil.buildShareTrackParams(oData));
    }

    /**
     * Packs the strings into a payload under the keys doShare and the tracking helpers read, then
     * opens the main panel with no bitmap and the LINK type.
     */
    public static void shareLink(Activity act, String shareTitle, String shareDesc,
                                 String shareUrl, String shareImage,
                                 String shareDownLoadImg, final String gioKey, final String successMessage,
                                 ForwardFeedListener listener) {
        JSONObject oData = new JSONObject();
        oData.put("title", shareTitle);
        oData.put("content", shareDesc);
        oData.put("link", shareUrl);
        oData.put("image", shareImage);
        oData.put("gioKey", gioKey);
        oData.put("successMessage", successMessage);
        // downloadImgUrl is stored only when not blank, so the panel otherwise opens with null and
        // copy-link can use only the link.
        if (StringUtils.isNotBlank(shareDownLoadImg)) {
            oData.put("downloadImgUrl", shareDownLoadImg);
        }
        openShare(act, oData, null, ShareTypeEnum.LINK, listener);
    }
}

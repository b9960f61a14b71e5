/*
 * Shows and edits which of three third-party accounts (Weixin, QQ, Weibo) are bound to the user's
 * account, with one switch per platform. Bind state is a comma-separated list of type numbers. It
 * is read first from CacheUtil and then from "/sns-account/bind-info", and updateDisplay turns it
 * into switch states. Turning a switch on runs the UMeng OAuth flow and posts the returned token
 * to "/oauth2/bind"; turning it off asks for confirmation and then posts to "/oauth2/unbind". A
 * shared isTouched flag tells user taps apart from programmatic setChecked calls, and undoSwitch
 * puts a switch back when auth or a request fails.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.MainThread;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.enums.ThirdPartyTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;

public class UpdateSnsAccountFragment extends BaseFragment {

    private View mRootView;
    private SwitchCompat mWeixinSwitch;
    private SwitchCompat mQQSwitch;
    private SwitchCompat mWeiboSwitch;
    /**
     * Holds whichever unbind confirmation was created last; that dialog's own buttons dismiss it
     * through this field, and onDestroy dismisses it if it is still set.
     */
    private Dialog mDialog;
    /**
     * Shared by all three switches: a touch listener sets it, and the next checked-change listener
     * to run consumes it.
     */
    private boolean isTouched = false;

    public static UpdateSnsAccountFragment newInstance() {
        UpdateSnsAccountFragment fragment = new UpdateSnsAccountFragment();
        return fragment;
    }

    @Override
    protected void buildView() {
        // mRootView is only assigned in onCreateView, so that must have run before buildView or
        // these lookups fail on a null root.
        mWeixinSwitch = (SwitchCompat) mRootView.findViewById(R.id.weixin_switch);
        mQQSwitch = (SwitchCompat) mRootView.findViewById(R.id.qq_switch);
        mWeiboSwitch = (SwitchCompat) mRootView.findViewById(R.id.weibo_switch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the container adds the returned view itself; the root is
        // kept so buildView can find the switches in it.
        mRootView = inflater.inflate(R.layout.fragment_update_sns_account, container, false);

        return mRootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDialog stays null until the user has started an unbind, hence the check.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void processLogic() {
        getData();
    }

    @Override
    protected void setListener() {
        // Returns false so the switch still receives the touch and toggles; the listener only
        // marks the checked change that follows as user-made.
        mWeixinSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouched = true;
                return false;
            }
        });
        // The flag is cleared at once so one touch starts at most one bind or unbind. Changes made
        // by updateDisplay, undoSwitch or a dialog cancel arrive with the flag false and are
        // ignored here.
        mWeixinSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isTouched) {
                isTouched = false;
                if (isChecked) {
                    // 点击绑定
                    doThirdPartAuth(ThirdPartyTypeEnum.Weixin.getType(), SHARE_MEDIA.WEIXIN);
                } else {
                    // 点击解绑,dialog确认
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                            "确定解绑微信吗？", " 解绑后你将不能使用微信登录此账号.", "取消", "确定", new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int dialog_id) {
                                    // Cancel turns the switch back on; isTouched is already false,
                                    // so this does not start a bind.
                                    mWeixinSwitch.setChecked(true);
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int dialog_id) {
                                    // The switch stays off while the request runs, and
                                    // unbindAccount turns it back on only if the server reports an
                                    // error.
                                    unbindAccount(ThirdPartyTypeEnum.Weixin.getType());
                                    mDialog.dismiss();
                                }
                            });
                    mDialog.show();
                }
            }
        });
        mQQSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouched = true;
                return false;
            }
        });
        mQQSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isTouched) {
                // Only the QQ path calls this Tencent setter, and it does so before either the
                // bind or the unbind branch.
                Tencent.setIsPermissionGranted(true);
                isTouched = false;
                if (isChecked) {
                    // 点击绑定
                    doThirdPartAuth(ThirdPartyTypeEnum.QQ.getType(), SHARE_MEDIA.QQ);
                } else {
                    // 点击解绑,dialog确认
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                            "确定解绑QQ吗？", " 解绑后你将不能使用QQ登录此账号.", "取消", "确定", new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int dialog_id) {
                                    mQQSwitch.setChecked(true);
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int dialog_id) {
                                    unbindAccount(ThirdPartyTypeEnum.QQ.getType());
                                    mDialog.dismiss();
                                }
                            });
                    mDialog.show();
                }
            }
        });
        mWeiboSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouched = true;
                return false;
            }
        });
        // Same pattern as the other two switches, but Weibo maps to SHARE_MEDIA.SINA for the UMeng
        // flow.
        mWeiboSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isTouched) {
                isTouched = false;
                if (isChecked) {
                    // 点击绑定
                    doThirdPartAuth(ThirdPartyTypeEnum.Weibo.getType(), SHARE_MEDIA.SINA);
                } else {
                    // 点击解绑,dialog确认
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                            "确定解绑微博吗？", " 解绑后你将不能使用微博登录此账号.", "取消", "确定", new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogCancel(int dialog_id) {
                                    mWeiboSwitch.setChecked(true);
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogOK(int dialog_id) {
                                    unbindAccount(ThirdPartyTypeEnum.Weibo.getType());
                                    mDialog.dismiss();
                                }
                            });
                    mDialog.show();
                }
            }
        });
    }


    private void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/sns-account/bind-info");
        requestVo.type = "get";
        requestVo.obj = String.class;
        Query.queryDataFromServer(requestVo, new DataCallback<String>() {
            @Override
            public void processData(String result) {
                // The reply can arrive after the fragment has left its activity; in that case the
                // switches, the toast and the cache write are all skipped.
                if (!isAdded()) {
                    return;
                }
                updateDisplay(result);
                try {
                    // The key matches the one getData reads, so the next time the screen opens it
                    // shows this string before the network replies.
                    CacheUtil.cacheObj("cache", "/sns-account/bind-info", result);
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                }
            }

            @Override
            public void processError(String errorType, String errorMessage) {
                if (!isAdded()) {
                    return;
                }
                showToast(errorMessage);
            }
        });
    }

    private void getData() {
        try {
            // The cached string is shown at once. A missing entry or a failed read (logged) leaves
            // the switches as they are. The server fetch below runs in every case and overwrites
            // the display when it succeeds.
            String obj = (String) CacheUtil.getCacheObj("cache", "/sns-account/bind-info");
            if (obj != null) {
                updateDisplay(obj);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        fetchDataFromServer();
    }

    /**
     * type chooses the switch to revert on failure, and med chooses the UMeng platform and is
     * passed on so the bind request picks the right response keys.
     */
    private void doThirdPartAuth(final int type, final SHARE_MEDIA med) {
        try {
            UMShareAPI mShareAPI = UMShareAPI.get(getAc());
            mShareAPI.doOauthVerify(getAc(), med, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(final SHARE_MEDIA share_media, int i, final Map<String, String> data) {
                    // Switch and toast updates from every auth outcome go through
                    // MainThread.INSTANCE.post rather than running in the listener directly.
                    MainThread.INSTANCE.post(() -> {
                        if (data != null) {
                            try {
                                bindOrThirdLoginRequest(type, data, med);
                            } catch (Exception e) {
                                // Any exception while building or sending the bind request turns
                                // the switch back off, the same outcome as missing data.
                                undoSwitch(type, false);
                                PalLog.printE(e.getMessage());
                            }
                        } else {
                            undoSwitch(type, false);
                            showToast("授权失败");
                        }
                    });
                }


                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    MainThread.INSTANCE.post(() -> {
                        undoSwitch(type, false);
                        showToast("授权失败");
                    });
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    // Cancelling the platform login only turns the switch back off, with no toast.
                    MainThread.INSTANCE.post(() -> undoSwitch(type, false));
                }
            });
        } catch (Exception e) {
            // Failures while starting the auth flow only show the message; the switch state is not
            // touched here.
            showToast(e.getMessage());
        }
    }

    private void bindOrThirdLoginRequest(final int type, Map<String, String> data, SHARE_MEDIA from) {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/oauth2/bind");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.type = "post";
        requestVo.obj = Object.class;
        // Example: a result carrying "access_key" but no "access_token" first stores null and then
        // replaces it with the access_key value. If neither key is present, accessToken stays
        // null.
        requestVo.requestDataMap.put("accessToken", data.get("access_token"));
        if (requestVo.requestDataMap.get("accessToken") == null) {
            requestVo.requestDataMap.put("accessToken", data.get("access_key"));
        }
        // 微信
        if (SHARE_MEDIA.WEIXIN.equals(from)) {
            requestVo.requestDataMap.put("openId", data.get("openid"));
            requestVo.requestDataMap.put("type", ThirdPartyTypeEnum.Weixin.getType() + "");
        } else if (SHARE_MEDIA.SINA.equals(from)) {
            requestVo.requestDataMap.put("openId", data.get("uid"));
            requestVo.requestDataMap.put("type", ThirdPartyTypeEnum.Weibo.getType() + "");
        } else if (SHARE_MEDIA.QQ.equals(from)) {
            requestVo.requestDataMap.put("openId", data.get("openid"));
            requestVo.requestDataMap.put("type", ThirdPartyTypeEnum.QQ.getType() + "");
        }

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            // Nothing to do on success because the switch is already on.
            @Override
            public void processData(Object result) {
                // do nothing
            }

            @Override
            public void processError(String errorType, String errorMessage) {
                // A failed bind turns the switch back off.
                undoSwitch(type, false);
                showToast(errorMessage);
            }
        });
    }

    private void unbindAccount(final int type) {
        RequestVo requestVo = new RequestVo();
        requestVo.setRequestUrl("/oauth2/unbind");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.type = "post";
        requestVo.obj = Object.class;
        requestVo.requestDataMap.put("type", type + "");

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object result) {
                // do nothing
            }

            @Override
            public void processError(String errorType, String errorMessage) {
                // A failed unbind passes true so the switch shows the account as still bound.
                undoSwitch(type, true);
                showToast(errorMessage);
            }
        });
    }

    /**
     * bool is the state to restore: false after a failed bind, true after a failed unbind.
     * isTouched is cleared first so this setChecked is not taken as a user tap. A type that
     * matches none of the three enum values changes nothing.
     */
    private void undoSwitch(int type, boolean bool) {
        isTouched = false;
        if (type == ThirdPartyTypeEnum.Weixin.getType()) {
            mWeixinSwitch.setChecked(bool);
        } else if (type == ThirdPartyTypeEnum.Weibo.getType()) {
            mWeiboSwitch.setChecked(bool);
        } else if (type == ThirdPartyTypeEnum.QQ.getType()) {
            mQQSwitch.setChecked(bool);
        }
    }

    /**
     * Data is a comma-separated list of bound platform type numbers, for example "1,3" checks the
     * two switches whose enum types are 1 and 3. Blank data unchecks all three switches, and
     * non-blank data unchecks any platform missing from it.
     */
    private void updateDisplay(String data) {
        // Clearing the flag keeps the setChecked calls below from being read as taps that would
        // start a bind.
        isTouched = false;
        if (StringUtils.isBlank(data)) {
            mWeixinSwitch.setChecked(false);
            mQQSwitch.setChecked(false);
            mWeiboSwitch.setChecked(false);
            return;
        }
        mWeixinSwitch.setChecked(false);
        mQQSwitch.setChecked(false);
        mWeiboSwitch.setChecked(false);
        String[] thirdPartyTypes = data.split(",");
        for (String thirdPartyType: thirdPartyTypes) {
            try {
                // Example: for "1, 3" the segment " 3" makes parseInt throw, so it is logged and
                // skipped, and only type 1 ends up checked. Numbers that match no platform are
                // ignored.
                int type = Integer.parseInt(thirdPartyType);
                if (type == ThirdPartyTypeEnum.Weixin.getType()) {
                    mWeixinSwitch.setChecked(true);
                } else if (type == ThirdPartyTypeEnum.QQ.getType()) {
                    mQQSwitch.setChecked(true);
                } else if (type == ThirdPartyTypeEnum.Weibo.getType()) {
                    mWeiboSwitch.setChecked(true);
                }
            } catch (NumberFormatException e) {
                PalLog.printE(e.getMessage());
            }
        }
    }
}

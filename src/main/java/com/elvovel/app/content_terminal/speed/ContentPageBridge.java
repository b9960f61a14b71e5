/*
 * Carries out named page commands sent from the web page in a content detail WebView, and acts on
 * the fragment that owns that page. runCommand switches on apiName. Two commands open native
 * panels through services looked up with ServiceRouter, one fills the fragment's title toolbar
 * with a user's profile and content id, and one shows or hides that toolbar. Each of the four
 * known names returns true even when nothing could be done, and any other name, or a null name,
 * returns false. The toolbar commands check the fragment's binding first, because it becomes null
 * once the fragment's view is destroyed.
 */
package com.elvovel.app.content_terminal.speed;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.content_terminal.databinding.FragmentContentSpeedBaseBinding;
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.router.nowpick_c.page.NowpickCMainService;
import com.elvovel.app.router.questionBank.service.QuestionBankService;

import kotlin.text.StringsKt;

import unnamed.BaseBridgeCommand;
import unnamed.ServiceRouter;
import unnamed.SyncBridgeHandler;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPageBridge extends BaseBridgeCommand {
    /**
     * Owning fragment, used to reach its activity, its child fragment manager and its view
     * binding.
     */
    final NCContentSpeedBaseFragment fragment;

    ContentPageBridge(WebView webView, SyncBridgeHandler handler, NCContentSpeedBaseFragment fragment) {
        super(webView, handler, null, 4, null);
        this.fragment = fragment;
    }

    @Override
    public String category() {
        return "contentPage";
    }

    @Override
    public String nameSpace() {
        return "page";
    }

    @Override
    public boolean runCommand(String apiName, final JSONObject params) {
        // Shared by the cases below. showAIQuestion overwrites it, and setUserInfo only falls back
        // to it when params is null, in which case it is still 0.
        int entityType = 0;
        if (apiName != null) {
            // Starts empty so that a missing entityId (showAIQuestion) or nickname (setUserInfo)
            // becomes "" rather than null.
            String value = "";
            switch (apiName) {
                case "showAIQuestion": {
                    String entityId = params != null ? params.getString("entityId") : null;
                    if (entityId != null) {
                        value = entityId;
                    }
                    if (params != null) {
                        // fastjson's getIntValue gives 0 for a missing key, so the entity type
                        // defaults to 0.
                        entityType = params.getIntValue("entityType");
                    }
                    // The panel is opened only while getAc returns an activity. A missing activity
                    // or service still counts as handled.
                    if (this.fragment.getAc() != null) {
                        QuestionBankService questionBankService = ServiceRouter.INSTANCE.getServiceProvider(QuestionBankService.class);
                        if (questionBankService != null) {
                            // The panel is hosted in the fragment's child fragment manager, and
                            // the entity type goes as text, for example 3 becomes "3".
                            // "contentDetail" is passed as the source label.
                            questionBankService.openAiExperienceQuestionsPanel(this.fragment.getChildFragmentManager(), value,
                                    String.valueOf(entityType), "contentDetail");
                        }
                    }
                    return true;
                }
                case "showLinkPositionCard": {
                    String entityId = params != null ? params.getString("entityId") : null;
                    if (entityId == null) {
                        entityId = "";
                    }
                    String contentId = params != null ? params.getString("contentId") : null;
                    if (contentId == null) {
                        contentId = "";
                    }
                    // The card type is read from the same "entityType" key as in showAIQuestion,
                    // and is 0 when absent.
                    int cardType = params != null ? params.getIntValue("entityType") : 0;
                    FragmentActivity mAc = this.fragment.getAc();
                    if (mAc != null) {
                        NowpickCMainService ncMainService = ServiceRouter.INSTANCE.getServiceProvider(NowpickCMainService.class);
                        if (ncMainService != null) {
                            // Unlike the AI question panel, the job card is shown through the
                            // activity's support fragment manager rather than the fragment's child
                            // manager.
                            FragmentManager supportFragmentManager = mAc.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            ncMainService.showJobByContentFragment(mAc, supportFragmentManager, entityId, contentId, cardType, "contentDetail");
                        }
                    }
                    return true;
                }
                case "setUserInfo": {
                    CharSequence uid = params != null ? params.getString("uid") : null;
                    // A null or empty uid leaves the toolbar unchanged.
                    if (uid == null || uid.length() == 0) {
                        return true;
                    }
                    FragmentContentSpeedBaseBinding binding = this.fragment.binding;
                    // The binding is null after the fragment's view is destroyed, so the command
                    // is dropped rather than failing in getBinding.
                    if (binding == null || !ViewUtils.checkViewBinding(binding)) {
                        return true;
                    }
                    UserInfoTitleToolBar toolbar = this.fragment.getBinding().toolbarLayout;
                    UserInfoVo userInfo = new UserInfoVo();
                    String uidText;
                    Long parsedUserId;
                    long userId;
                    // The uid is read again and parsed as a long. A non-numeric or overflowing uid
                    // such as "abc" gives userId 0, while "123" gives 123.
                    if (params != null && (uidText = params.getString("uid")) != null
                            && (parsedUserId = StringsKt.toLongOrNull(uidText)) != null) {
                        userId = parsedUserId;
                    } else {
                        userId = 0L;
                    }
                    userInfo.setUserId(userId);
                    String avatar;
                    if (params == null || (avatar = params.getString("avatar")) == null) {
                        avatar = "";
                    }
                    userInfo.setHeadImg(avatar);
                    if (params != null) {
                        String nickname = params.getString("nickname");
                        if (nickname != null) {
                            value = nickname;
                        }
                    }
                    userInfo.setNickname(value);
                    userInfo.setInfos(params != null ? params.getString("info") : null);
                    // A missing followType key gives 0 through getIntValue.
                    userInfo.setFollowType(params != null ? params.getIntValue("followType") : entityType);
                    userInfo.setHeadDecorateUrl(params != null ? params.getString("decorateUrl") : null);
                    userInfo.setBadgeIconUrl(params != null ? params.getString("badgeIconUrl") : null);
                    toolbar.setUserInfo(userInfo);
                    // contentId and type are passed as they are, and either may be null.
                    this.fragment.getBinding().toolbarLayout.setContent(params != null ? params.getString("contentId") : null,
                            params != null ? params.getString("type") : null);
                    return true;
                }
                case "toggleTitleBar": {
                    FragmentContentSpeedBaseBinding binding = this.fragment.binding;
                    if (binding == null || !ViewUtils.checkViewBinding(binding)) {
                        return true;
                    }
                    // Posted to the toolbar's message queue, so the show or hide runs after the
                    // current work on the main thread, not inside this call.
                    this.fragment.getBinding().toolbarLayout.post(() -> toggleTitleBar(this.fragment, params));
                    return true;
                }
                default:
                    return false;
            }
        }
        return false;
    }

    // Runs later on the toolbar, so the binding may already be gone
    private static final void toggleTitleBar(NCContentSpeedBaseFragment fragment, JSONObject params) {
        FragmentContentSpeedBaseBinding binding = fragment.binding;
        if (binding != null && ViewUtils.checkViewBinding(binding)) {
            UserInfoTitleToolBar userInfoTitleToolBar = fragment.getBinding().toolbarLayout;
            // A missing or null isShow hides the title bar, because it falls back to false.
            Boolean bool = params != null ? params.getBoolean("isShow") : null;
            userInfoTitleToolBar.toggle(bool != null ? bool.booleanValue() : false);
        }
    }
}

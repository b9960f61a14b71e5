/*
 * Router-provided contract for Flutter-related work: it opens questions from a Bundle, shares
 * links, images, WeChat content and mini programs from JSON payloads, pushes user info to the
 * Flutter side, launches Flutter pages by name, views photos and reports an inner version. Callers
 * obtain it through ARouter because it extends IProvider.
 */
package com.elvovel.app.nc_core.route.service.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;

import java.io.File;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 负责与flutter有关的业务
 */
public interface FlutterService extends IProvider {

    void doQuestion(@NotNull Bundle bundle, @NotNull Activity mActivity);

    void shareLink(
        @NotNull final JSONObject json,
        @NotNull final Activity mActivity
    );

    void shareWechat(@NotNull Activity mActivity, @NotNull File iconFile);

    /**
     * Accepts null, so callers need not check for a user before calling.
     */
    void updateFlutterUserInfo(@Nullable UserInfoVo userInfoVo);

    void startFlutter(@NotNull String innerName, @Nullable Map<String, ?> params);

    void shareImage(@NotNull final JSONObject json, @NotNull Activity mActivity);

    void shareApiMimiProgram(
            @NotNull final JSONObject json,
            @NotNull Activity mActivity,
            @NotNull ViewGroup mainView
    );

    void photoView(@NotNull JSONObject jsonObject, @NotNull Activity indexActivity);

    @NotNull
    String getInnerVersion();

}

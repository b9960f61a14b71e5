package com.elvovel.app.router.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the ARouter provider that opens the video player and the video terminal screen by video
 * uuid and names the terminal activity class; its route path holder is declared before the
 * constants that read it.
 */
public interface  AppVideoService extends IProvider {

	/**
	 * 启动视频播放页
	 */
	void launchVideoPlayerActivity(@NotNull Context ctx, @NotNull String video_uuid);

	/**
	 * 返回videoTerminalActivity的全类名
	 */
	@NotNull  String getVideoTerminalQualifiedName();

	/**
	 * pageSource is required here, unlike launchVideoPlayerActivity.
	 */
	void launchVideoTerminalActivity(@NotNull Context ctx, @NotNull String video_uuid, @NotNull  String pageSource);

	/** 持有路由路径的Holder */
	final class VideoHolder{
		private VideoHolder(){}
		@NotNull  public static final String  path = "/appService/videoPlayer";
		static final VideoHolder INSTANCE = new VideoHolder();
	}

	@NotNull  String videoPlayerPath = VideoHolder.path;
	@NotNull  VideoHolder holder = VideoHolder.INSTANCE;
}

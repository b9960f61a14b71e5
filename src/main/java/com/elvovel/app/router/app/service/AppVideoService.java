package com.elvovel.app.router.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NonNull2;

public interface  AppVideoService extends IProvider {

	/**
	 * 启动视频播放页
	 */
	void launchVideoPlayerActivity(@NonNull2 Context ctx, @NonNull2 String video_uuid);

	/**
	 * 返回videoTerminalActivity的全类名
	 */
	@NonNull2  String getVideoTerminalQualifiedName();

	/**
	 * All three arguments are declared non-null, including pageSource.
	 */
	void launchVideoTerminalActivity(@NonNull2 Context ctx, @NonNull2 String video_uuid, @NonNull2  String pageSource);

	/** 持有路由路径的Holder */
	final class VideoHolder{
		private VideoHolder(){}
		@NonNull2  public static final String  path = "/appService/videoPlayer";
		static final VideoHolder INSTANCE = new VideoHolder();
	}

	@NonNull2  String videoPlayerPath = VideoHolder.path;
	@NonNull2  VideoHolder holder = VideoHolder.INSTANCE;
}

/*
 * Defines the ARouter provider for sending a tracking event by id with optional parameters, plus
 * its route path constant.
 */
package com.elvovel.app.router.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 接入GioTrackSDK相关的埋点接口
 */
public interface GioTrackService extends IProvider {

  @NotNull String gioTrackPath = GioTrackHolder.path;

  @NotNull  GioTrackHolder holder = GioTrackHolder.INSTANCE;


  /**
   * params may be null, and its values may be of any type.
   */
  void track(@NotNull String eventId, @Nullable Map<String, ? extends Object> params);

  /** 持有路由路径的Holder */
  final class GioTrackHolder{

    private GioTrackHolder(){}

    /**
     * Under /appCore, unlike the /appService paths of the other services.
     */
    @NotNull  public static final String  path = "/appCore/gioTrack";

    static final GioTrackHolder INSTANCE = new GioTrackHolder();
  }

}

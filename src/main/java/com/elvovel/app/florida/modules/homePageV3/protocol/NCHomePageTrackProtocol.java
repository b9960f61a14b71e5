package com.elvovel.app.florida.modules.homePageV3.protocol;

/**
 * 此协议用于首页 tab 容器与具体某个 tab 内容页之间的统计协作
 * 每个具体tab内容页 按需实现协议
 */
public interface NCHomePageTrackProtocol {

    /**
     * Called by the tab container when this tab becomes the selected one, so the page can send its
     * tracking events.
     */
    void onTabSelected();

}

package com.elvovel.app.florida.modules.homePageV3.subPages;

import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData;

import androidx.annotation.Nullable;

/**
 * 该接口用于描述 home v3 的“子 fragment”，实现该接口后 需要按需实现 NCHomePageTrackProtocol
 */
public interface IHomeV3SubFragment {

    /**
     * 本页 对应的 tab 数据
     * 注意：可能为 null
     *
     * @return null 或 本页对应的 tab 数据
     */
    @Nullable
    HomeV3TabTagData getTabInfo();

}

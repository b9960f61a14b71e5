// Stand-in for XBanner (xiaohaibin): what a banner item provides.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

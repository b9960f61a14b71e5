// Stand-in for XBanner (xiaohaibin): a banner item with no title unless overridden.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}

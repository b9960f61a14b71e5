package com.elvovel.app.florida.modules.home.service;

import com.elvovel.app.nc_core.entity.AdVo;

import unnamed.DeprecatedMessage;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Shows a pop-up ad at POP_AD level. It does not register a lifecycle, so it is never removed from
 * the queue or re-added to it.
 */
@DeprecatedMessage(message = "之前产品提到已废弃")
public final class PopAdStrategy extends HomePopStrategy {

    @Nullable2
    private final AdVo adVo;

    @Override
    @NonNull2
    public HomePopLevel getType() {
        return HomePopLevel.POP_AD;
    }

    @Override
    public void execute() {
        super.execute();
        AdVo vo = adVo;
        // With no ad, nothing is shown, and next() must still be called elsewhere.
        if (vo != null) {
            StudyPopAdUtils.showPopAd(vo);
        }
    }

    public PopAdStrategy(@Nullable2 AdVo adVo) {
        super();
        this.adVo = adVo;
    }
}

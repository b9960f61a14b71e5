/*
 * Queues an ad pop at POP_AD level and, when executed, passes its ad to StudyPopAdUtils.showPopAd.
 * A null ad shows nothing. The constructor does not register a lifecycle owner, so this pop never
 * leaves or rejoins the queue on its own.
 */
package com.elvovel.app.florida.modules.home.service;

import com.elvovel.app.nc_core.entity.AdVo;

import kotlin.Deprecated;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Deprecated(message = "之前产品提到已废弃")
public final class PopAdStrategy extends HomePopStrategy {

    @Nullable
    private final AdVo adVo;

    @Override
    @NotNull
    public HomePopLevel getType() {
        return HomePopLevel.POP_AD;
    }

    @Override
    public void execute() {
        super.execute();
        AdVo vo = adVo;
        if (vo != null) {
            StudyPopAdUtils.showPopAd(vo);
        }
    }

    public PopAdStrategy(@Nullable AdVo adVo) {
        super();
        this.adVo = adVo;
    }
}

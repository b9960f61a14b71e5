/*
 * A pretreatment hook that lets every navigation through without looking at it.
 */
package com.elvovel.app.florida.common.route.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import org.jetbrains.annotations.Nullable;

@Route(path = "/service/pretreatment")
public final class PretreatmentServiceImpl implements PretreatmentService {
    @Override
    public boolean onPretreatment(@Nullable Context context, @Nullable Postcard postcard) {
        // Returning true tells ARouter to go on with the navigation. False would mean this service
        // had taken over the navigation itself.
        return true;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}

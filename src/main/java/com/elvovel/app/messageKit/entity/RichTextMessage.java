package com.elvovel.app.messageKit.entity;

import androidx.annotation.Nullable;

import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod;

import java.util.ArrayList;

import unnamed.RouterTextProvider;

/**
 * A chat message made of text periods, some of which open a router link.
 */
public interface RichTextMessage extends RouterTextProvider {
    /**
     * May be null; callers check before reading periods.
     */
    @Nullable
    ArrayList<RouterTextPeriod> getText();
}

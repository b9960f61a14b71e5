/*
 * Base for the search request beans. It adds the GrowingIO visitor id and an optional map of
 * GrowingIO parameters to every subclass.
 */
package com.elvovel.app.florida.modules.bigSearch.bean;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class SearchBaseRequestBean extends RequestBaseBean {

    @Nullable
    private Map<String, String> gioParams;

    /**
     * Captured once per instance at construction, so later changes to the visitor id do not reach
     * a bean that already exists.
     */
    @Nullable
    private final String cuid = AbstractGrowingIO.getInstance().getVisitUserId();

    public SearchBaseRequestBean() {
        super(null, 0, null, 0, null, null, null, null, 255, null);
    }

    @Nullable
    public final String getCuid() {
        return this.cuid;
    }

    @Nullable
    public final Map<String, String> getGioParams() {
        return this.gioParams;
    }

    /**
     * Keeps the map reference as passed, so later changes the caller makes to that map show up in
     * the bean.
     */
    public final void setGioParams(@Nullable Map<String, String> params) {
        this.gioParams = params;
    }
}

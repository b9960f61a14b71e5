/*
 * Web view container contract that also exposes an identifier string and a refresh layout, either
 * of which may be null.
 */
package com.elvovel.app.nc_core.common.web;

import com.elvovel.app.ncweb.common.IWebViewContainer;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import org.jetbrains.annotations.Nullable;

public interface INCWebContainer extends IWebViewContainer {
    @Nullable
    String getVcid();

    @Nullable
    NCRefreshLayout getRefreshLayout();
}

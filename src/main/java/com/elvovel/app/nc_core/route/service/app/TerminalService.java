/*
 * Router-provided contract that navigates to the content or moment terminal for a content UUID;
 * the moment variant also takes a path and a role id.
 */
package com.elvovel.app.nc_core.route.service.app;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

public interface TerminalService extends IProvider {

    void gotoContentTerminal(@NotNull String contentUuid);

    void gotoMomentTerminal(@NotNull String contentUuid, @NotNull String path, int roleId);

}

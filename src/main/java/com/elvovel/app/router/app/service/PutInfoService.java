/*
 * Defines an ARouter provider returning three non-null strings; unlike the other services it
 * declares no route path constant.
 */
package com.elvovel.app.router.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

public interface PutInfoService extends IProvider {

	@NotNull String getPutFrom();

	@NotNull String getLastJumpPath();

	@NotNull String getTrackId();
}

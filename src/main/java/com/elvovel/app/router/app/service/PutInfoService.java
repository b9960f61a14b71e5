package com.elvovel.app.router.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NonNull2;

/**
 * This interface has no holder or path constant. All three getters are declared to return non-null
 * strings.
 */
public interface PutInfoService extends IProvider {

	@NonNull2 String getPutFrom();

	@NonNull2 String getLastJumpPath();

	@NonNull2 String getTrackId();
}

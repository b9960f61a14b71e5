/*
 * ARouter provider exposing read-only putFrom, trackId and lastJumpPath strings.
 */
package com.elvovel.app.nc_core.route.service.app

import com.alibaba.android.arouter.facade.template.IProvider

interface PutInfoService : IProvider {
    val putFrom: String
    val trackId: String
    val lastJumpPath: String
}

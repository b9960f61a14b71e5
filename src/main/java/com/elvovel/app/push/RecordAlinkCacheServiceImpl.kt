package com.elvovel.app.push

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.router.push.service.RecordAlinkCacheService
import unnamed.PtMessageCache

/**
 * Records the links opened from pushes in the push message records (PtMessageCache).
 */
@Route(path = RecordAlinkCacheService.PATH)
class RecordAlinkCacheServiceImpl : RecordAlinkCacheService {

    /**
     * There is nothing to set up; the service only forwards to PtMessageCache.
     */
    override fun init(context: Context?) {
    }

    override fun add(alink: String, source: String?) {
        // The link and the source are passed on unchanged, including a null source.
        PtMessageCache.add(alink, source)
    }
}

/*
 * Event carrying a Job and extra parameters, empty map by default.
 */
package com.elvovel.app.florida.common.event

import com.elvovel.app.nc_core.entity.job.Job

class JobDetailSpeedOpenEvent(val detail: Job, val extraParams: Map<String, Any?> = mapOf())

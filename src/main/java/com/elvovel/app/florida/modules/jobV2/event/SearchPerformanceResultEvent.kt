/*
 * Carries the number of job results for a search performance event.
 */
package com.elvovel.app.florida.modules.jobV2.event

data class SearchPerformanceResultEvent(var jobPerformanceSize: Int = 0)

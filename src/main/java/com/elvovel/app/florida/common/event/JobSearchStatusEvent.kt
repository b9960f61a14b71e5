package com.elvovel.app.florida.common.event

/**
 * Posted when the user's job-search status changed.
 */
class JobSearchStatusEvent

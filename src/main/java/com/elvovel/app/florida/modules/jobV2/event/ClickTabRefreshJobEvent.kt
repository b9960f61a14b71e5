/*
 * Marker event with no fields, so only its type carries meaning.
 */
package com.elvovel.app.florida.modules.jobV2.event

class ClickTabRefreshJobEvent

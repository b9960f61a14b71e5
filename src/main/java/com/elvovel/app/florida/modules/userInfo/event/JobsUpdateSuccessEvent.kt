/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.elvovel.app.florida.modules.userInfo.event

class JobsUpdateSuccessEvent

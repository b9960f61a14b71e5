/*
 * Carries one mutable MajorBean reference as its only payload.
 */
package com.elvovel.app.florida.modules.userInfo.event

class SelectMajorEvent(var major: MajorBean)

package com.elvovel.app.florida.common.event

/**
 * ## 业务：
 * 职位信息修改成功
 */
class JobUpdateSuccessEvent

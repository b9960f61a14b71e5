package com.elvovel.app.florida.common.permission

/**
 * The answer to one permission request: each asked permission with PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
class PermissionRequestResult(val requestCode: Int, val permissionsResultMap: Map<String, Int>)

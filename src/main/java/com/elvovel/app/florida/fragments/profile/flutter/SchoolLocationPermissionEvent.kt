package com.elvovel.app.florida.fragments.profile.flutter

/**
 * 学校地址 - 位置权限受区分
 */
class SchoolLocationPermissionEvent(var schoolLocation: SchoolPermission? = null)

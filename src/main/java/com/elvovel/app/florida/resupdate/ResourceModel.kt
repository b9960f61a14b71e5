/*
 * Mutable record with nullable fields for a module's resource update: version, status, full-file
 * and patch-file URLs with MD5s, and per-platform versions.
 */
package com.elvovel.app.florida.resupdate

data class ResourceModel (
  var moduleName: String? = "",
  var version: String? = "",
  var status: Int? = 0,
  var originFileUrl: String? = "",
  var originFileMD5: String? = "",
  var androidVersion: String? = "",
  var iosVersion: String? = "",
  var patchFileUrl: String? = "",
  var patchFileMd5: String? = "",
  var patchVersion: String? = ""
)

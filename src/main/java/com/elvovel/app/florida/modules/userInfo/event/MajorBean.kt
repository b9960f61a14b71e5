/*
 * Mutable holder of a major's id, level and name.
 */
package com.elvovel.app.florida.modules.userInfo.event

class MajorBean(var id: Int, var level: Int, var name: String)

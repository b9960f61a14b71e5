/*
 * A mutable holder that pairs a school string with an integer type.
 */
package com.elvovel.app.florida.fragments.profile.flutter

class SchoolChangeEvent(var school: String, var type: Int)

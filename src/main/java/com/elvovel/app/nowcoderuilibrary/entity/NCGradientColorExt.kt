package com.elvovel.app.nowcoderuilibrary.entity

/** Kotlin receiver form of [NCGradientColorKt.isValid]: a non-null color with at least one colour. */
fun NCGradientColor?.isValid(): Boolean = NCGradientColorKt.isValid(this)

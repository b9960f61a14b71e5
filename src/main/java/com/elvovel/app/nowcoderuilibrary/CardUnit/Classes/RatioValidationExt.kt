package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView.NCPictureDisplayViewConfig.Image.RatioConfig

/** Kotlin receiver form of [RatioValidationKt.validHorizontal]. */
fun RatioConfig?.validHorizontal(): Boolean = RatioValidationKt.validHorizontal(this)

/** Kotlin receiver form of [RatioValidationKt.validVertical]. */
fun RatioConfig?.validVertical(): Boolean = RatioValidationKt.validVertical(this)

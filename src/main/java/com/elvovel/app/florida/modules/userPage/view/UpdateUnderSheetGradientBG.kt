/*
 * Crops a strip from the background bitmap near topPadding and gets its main color asynchronously.
 * It then applies the under-sheet gradient on the main thread within the fragment's lifecycle
 * scope.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import unnamed.BitmapUtils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun AccountPageFragment<*>.updateUnderSheetGradientBG(
    topPadding: Int,
    bgBitmap: Bitmap,
) {
    // 梯施加梯度的地方
    var underSheetGradientStart = topPadding - DensityUtils.dp2px(10F, ac)
    val sizeOfGradientArea = DensityUtils.dp2px(30F, ac)

    // The 30 dp strip starts 10 dp above topPadding, and it is pulled up to end at the bitmap's
    // bottom when it would run past it.
    if ((underSheetGradientStart + sizeOfGradientArea) > bgBitmap.height) {
        underSheetGradientStart = bgBitmap.height - sizeOfGradientArea
    }

    val bitmap = Bitmap.createBitmap(
        bgBitmap,
        0, underSheetGradientStart,
        mBinding.ivHeader.width, sizeOfGradientArea
    )

    BitmapUtils.getMainColorOfBitmap(bitmap) {
        // 在 Main 中执行 UI 的操作
        lifecycleScope.launch(Dispatchers.Main) {
            applyUnderSheetGradient(it)
        }
    }
}

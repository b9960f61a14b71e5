/*
 * Pairs a sub-page enum with an image resource id and a red-point flag, and builds the tab bitmap
 * on first request, scaled to 18dp and cached for later calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.elvovel.app.company.home_company.subpage.HomeCompanySubPageEnum
import com.elvovel.app.florida.commonlib.utils.DensityUtils

data class HomeCompanySubPageItem(
    val subPageEnum: HomeCompanySubPageEnum,
    val imgId: Int
) {

    // 是否有红点
    var redPoint: Boolean = false

    private var tabBitmap: Bitmap? = null

    /**
     * 获取Tab Bitmap
     */
    fun getTabBitmap(context: Context): Bitmap? {
        // If decoding yields null, nothing is cached and the next call tries again.
        if (tabBitmap == null) {
            tabBitmap = BitmapUtils.getBitmapByDrawableId(context, imgId)?.let {
                BitmapUtils.resizeBitmap(it, false, DensityUtils.dp2px(18.0f, context))
            }
        }
        return tabBitmap
    }
}

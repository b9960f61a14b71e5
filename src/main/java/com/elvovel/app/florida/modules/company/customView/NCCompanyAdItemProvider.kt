/*
 * Binds an image advertisement row in a feed. It sizes the image to the item's aspect ratio across
 * the screen width and loads it with rounded corners. On tap, it opens the ad's action URL and
 * reports a click through the base binder.
 */
package com.elvovel.app.florida.modules.company.customView

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.company.terminal.experience.entity.CompanyTerminalExperienceImgAd
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.FeedItemBinder
import unnamed.ImageLoader2
import unnamed.ServiceRouter

class NCCompanyAdItemProvider(
    val mAc: Context,
    gioReporter: FeedItemBinder.GioReporter? = null
) :
    FeedItemBinder<CompanyTerminalExperienceImgAd>(gioReporter) {

    override fun getLayoutId(): Int {
        return R.layout.item_companyad
    }

    override fun convert(
        holder: BaseViewHolder,
        data: CompanyTerminalExperienceImgAd
    ) {
        super.convert(holder,data)
        with(holder.getView<ImageView>(R.id.iv_companyad)){
            // The height follows the ad's ratio over the screen width minus 20dp: a 1080 screen
            // with 20dp = 60 and a 600x300 image gives (1020 * 300) / 600 = 510; without both
            // sizes, the layout height is left unchanged.
            if( data.imgWidth > 0 && data.imgHeight > 0){
                //改变比例
                layoutParams.height = (((ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(20f,context)) * data.imgHeight).toFloat() / data.imgWidth).toInt()
            }
            ImageLoader2.displayImageAsRound(data.imgUrl,this, radius = DensityUtils.dp2px(10f,context))
            setOnClickListener {
                // If no UrlDispatcherService is available, the URL is not opened, but the click is
                // still reported.
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(mAc, data.actionUrl)
                gioReport(holder,data, exposeType = "click")
            }
        }

    }
}

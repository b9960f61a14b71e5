/*
 * Binds a banner showing how many HRs marked the user as interesting, with up to five circular
 * avatars. Closing it removes the item and stores the close time in preferences, and tapping the
 * body opens the add-chance web page.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NewChanceTip
import com.elvovel.app.florida.utils.PrefUtils
import unnamed.ImageLoader
import unnamed.ServerConfig

class NewChanceTipProvider(private val ac: BaseActivity) : QuickItemBinder<NewChanceTip>() {

    override fun getLayoutId() = R.layout.layout_job_header_nowpick

    override fun convert(
        holder: BaseViewHolder,
        data: NewChanceTip
    ) {
        holder.getView<ImageView>(R.id.job_header_nowpick_close).setOnClickListener {
            adapter.remove(data)
            PrefUtils.setLastCloseNewChanceTime(System.currentTimeMillis())
        }

        holder.getView<View>(R.id.jump_to_chance_details).setOnClickListener {
            WebViewActivity.openUrl(ac, ServerConfig.getNowpickDomain() + "/m/addChance")
        }

        holder.setText(R.id.targeted_by_hr, "有${data.Images.size}位HR将你标记为感兴趣～")


        val hrHeaders = ArrayList<ImageView>()

        // Slots are added in reverse, so image 0 lands in iv_hr_header_5 and image 4 in
        // iv_hr_header_1.
        hrHeaders.add(holder.getView(R.id.iv_hr_header_5))
        hrHeaders.add(holder.getView(R.id.iv_hr_header_4))
        hrHeaders.add(holder.getView(R.id.iv_hr_header_3))
        hrHeaders.add(holder.getView(R.id.iv_hr_header_2))
        hrHeaders.add(holder.getView(R.id.iv_hr_header_1))


        // Clearing every slot first keeps a recycled holder from still showing avatars of an
        // earlier item that had more images.
        hrHeaders.indices.forEach { index ->
            hrHeaders[index].setImageDrawable(null)
        }

        // One to five images fill the matching slots. With none, nothing loads and the text says
        // 0. Above five, for example 7, only the first five load and the text is reset to 5.
        if (!(data.Images.isEmpty() || data.Images.size > 5)) {
            data.Images.indices.forEach { index ->
                ImageLoader.displayImageAsCircle(data.Images[index], hrHeaders[index])
            }
        }else if (data.Images.size > 5) {
            for (index in 0 until 5) {
                ImageLoader.displayImageAsCircle(data.Images[index], hrHeaders[index])
            }

            holder.setText(R.id.targeted_by_hr, "有5位HR将你标记为感兴趣～")
        }

    }
}

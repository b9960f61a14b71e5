/*
 * Binds a Cement list card with a red dot and a join button. The dot shows at most once per
 * calendar day: bindData reads the last click date from SPUtils, and a click while the dot is
 * showing hides it and saves today's date. Every instance shares one preference key, so a click on
 * any card hides the dot on all cards once they rebind. A click also sends a tracking event, then
 * runs onJoinGroupClick if one was given, otherwise opens wxGroupLink through
 * UrlDispatcherService.
 */
package com.elvovel.app.florida.modules.company.schedule.arrange.itemModel

import android.view.View
import androidx.core.view.isVisible
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.databinding.ItemWxGroupCardBinding
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.RouterServiceHolder

class WxGroupCardItemModel(
    private val wxGroupLink: String,
    private val companyId: String,
    private val onJoinGroupClick: (() -> Unit)? = null
) : CementModel<WxGroupCardItemModel.ViewHolder>() {

    companion object {
        private const val KEY_WX_GROUP_RED_DOT_DATE = "wx_group_red_dot_date"
        /**
         * Days are compared as text in the default time zone, so the dot comes back after local
         * midnight.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * 保存红点点击日期
     */
    private fun saveRedDotClickedDate() {
        val today = dateFormat.format(Date())
        SPUtils.putData(KEY_WX_GROUP_RED_DOT_DATE, today)
    }

    /**
     * 检查是否应该显示红点（每天只显示一次）
     */
    private fun shouldShowRedDot(): Boolean {
        val today = dateFormat.format(Date())
        val savedDate = SPUtils.getString(KEY_WX_GROUP_RED_DOT_DATE, "")
        // An empty saved value, meaning no click yet, never equals a formatted date, so the dot
        // shows.
        return savedDate != today
    }

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator { ViewHolder(it) }

    override fun getLayoutRes() = R.layout.item_wx_group_card

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.run {
            // This is read once per bind and captured by the listener, so later clicks in the same
            // bind skip the save.
            val showRedDot = shouldShowRedDot()
            vRedDot.isVisible = showRedDot

            tvJoinGroup.setOnClickListener {
                Gio.track(
                    "schedule_jqclick",
                    hashMapOf(
                        "channel_var" to "",
                        "companyID_var" to companyId
                    )
                )

                if (showRedDot) {
                    vRedDot.isVisible = false
                    saveRedDotClickedDate()
                }

                if (onJoinGroupClick != null) {
                    onJoinGroupClick.invoke()
                } else {
                    RouterServiceHolder.getServiceProvider(UrlDispatcherService::class.java)
                        ?.openUrl(it.context, wxGroupLink)
                }
            }
        }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemWxGroupCardBinding>(itemView)
}

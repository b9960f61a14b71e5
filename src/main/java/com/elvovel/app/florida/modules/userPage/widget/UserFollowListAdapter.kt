/*
 * Builds the cards in a horizontal list of recommended users, each with an avatar, name,
 * description and a follow button. Cards are styled for either a bottom sheet or a header,
 * depending on showInBottomSheet. onBindViewHolder resets the background, colors, button state and
 * click listeners on every bind, because holders are recycled. Tapping the follow button first
 * passes through the login check, then asks the collection service to follow the user and sends a
 * tracking event. This adapter never sets item.followed itself, so whoever owns dataList must
 * update it and rebind the row.
 */
package com.elvovel.app.florida.modules.userPage.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemUserPageFollowOthersBinding
import com.elvovel.app.florida.modules.userPage.entity.RecommendUserToFollow
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.ImageLoader2
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

class UserFollowListAdapter(
    private val showInBottomSheet: Boolean,
    dataList: List<RecommendUserToFollow>,
    private val beVisitedUserId: String,
) : RecyclerView.Adapter<UserFollowListAdapter.UserFollowItemViewModel>() {

    /**
     * The list is a plain public var, so assigning a new list does not notify the RecyclerView;
     * the caller has to trigger the notify call afterwards.
     */
    var dataList: List<RecommendUserToFollow> = dataList

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: UserFollowItemViewModel, position: Int) {
        val item = dataList[position]

        // Both branches set the same three properties, so a recycled holder never keeps the
        // styling of the other mode.
        if (showInBottomSheet) { // 用户 bottom sheet 弹窗里
            holder.binding.llRoot.background = ValuesUtils.getDrawableById(R.drawable.bg_item_user_page_follow_other_bottom)
            holder.binding.tvName.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
            holder.binding.tvDesc.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_desc_text))
        } else {
            holder.binding.llRoot.background = ValuesUtils.getDrawableById(R.drawable.bg_item_user_page_follow_other_top)
            holder.binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.tvDesc.setTextColor(Color.parseColor("#BBBBBB"))
        }

        // A followed item gets a label with no icon and a button that cannot be clicked. Clearing
        // the listener matters because this holder may still carry the follow listener from an
        // unfollowed item it showed earlier.
        if (item.followed) {
            holder.binding.tvAdd.text = "已关注"
            holder.binding.ivAdd.visibility = View.GONE
            holder.binding.llButton.background =
                if (showInBottomSheet) {
                    ValuesUtils.getDrawableById(R.drawable.bg_user_page_bottom_follow_list_item_button)
                } else {
                    ValuesUtils.getDrawableById(R.drawable.bg_user_page_info_follow_list_item_button)
                }
            holder.binding.tvAdd.setTextColor(
                if (showInBottomSheet) {
                    ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_desc_text)
                } else {
                    Color.parseColor("#BBBBBB")
                }
            )
            holder.binding.llButton.setOnClickListener(null)
            holder.binding.llButton.isClickable = false
        } else {
            holder.binding.tvAdd.text = "关注"
            holder.binding.ivAdd.visibility = View.VISIBLE
            holder.binding.llButton.background = ValuesUtils.getDrawableById(R.drawable.bg_gradient_circle)
            holder.binding.tvAdd.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_white_text))
            holder.binding.llButton.isClickable = true

            // The follow request and the tracking event only run inside ensureLoginDo. The button
            // keeps its follow look until followed changes on the item and the row is bound again.
            holder.binding.llButton.setOnClickListener {
                ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                    (ServiceRouter.getServiceProvider(CollectionService::class.java))?.follow(item.userId, EntityTypeEnum.USER.value.toString())
                    Gio.track("followUserClick", hashMapOf<String, String>().apply {
                        put("beVisitedUserID_var", beVisitedUserId)
                        put("targetUserId_var", item.userId.toString())
                        put("followState_var", "未关注")
                        put("action_var", "关注")
                        // When getUserInfo returns null, calling toString on the null value
                        // records the text "null" rather than leaving the key out.
                        put("userid", UserInfoManager2.getUserInfo()?.userId.toString())
                        put("pageName_var", PageStackTracker.thisPathName)
                        put("entranceType_var", if(showInBottomSheet)"浮层推荐关注" else "头部推荐关注")
                    })
                }
            }
        }

        // The card opens the user's page, but only for rows with a non-empty userId; other rows
        // get no listener set here.
        if (item.userId.isNullOrEmpty().not()) {
            holder.binding.llRoot.setOnClickListener {
                ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                    ServiceRouter.getServiceProvider(PageService::class.java)?.openUserPage(
                        holder.binding.root.context, item.userId
                    )
                }
            }
        }

        ImageLoader2.displayImage(item.headImgUrl, holder.binding.ivHeader)

        holder.binding.tvName.text = item.nickname

        holder.binding.tvDesc.text = item.authDisplayInfo
    }

    /**
     * Each holder inflates its own item binding without attaching it to the parent, as
     * RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFollowItemViewModel {
        val binding = ItemUserPageFollowOthersBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return UserFollowItemViewModel(binding)
    }

    class UserFollowItemViewModel(val binding: ItemUserPageFollowOthersBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Fills one list row from a UserBrief: the avatar with decoration and badge, the nickname with a
 * level icon, an attribute line, an enterprise strip and a follow area. bindData reads the bound
 * data, fills the views and sets click listeners. Clicking the row calls goToTerminal, and
 * goToTerminalImpl opens the user page once login is ensured. Follow and unfollow clicks go
 * through CollectionService. On success they change userBrief.followed and call refreshFollowArea,
 * which redraws the button state on the same holder without a full rebind. Every follow-button
 * click also sends a Gio event.
 */
package com.elvovel.app.florida.common.itemModel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemNcCommonUserBinding
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v2.EnterpriseAccountInfo
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.FeedItemWrapper
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.gone
import unnamed.visible

/**
 * Description: 用户model
 */
class UserItemModel : FeedItemWrapper<UserBrief, UserItemModel.ViewHolder>() {

    override fun defaultConfig(): Config = Config()

    override fun getLayoutRes(): Int {
        return R.layout.item_nc_common_user
    }

    /**
     * The creator wraps each inflated item_nc_common_user view in ViewHolder, whose binding type
     * is the view binding generated for that layout.
     */
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { view ->
            ViewHolder(
                view
            )
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // With no UserBrief bound, none of the steps below run and no click listeners are set.
        val userBrief = data ?: return
        val binding = holder.mBinding

        binding.root.setOnClickListener {
            goToTerminal(holder)
        }

        binding.ivItemCommonUserHeader.setImg(userBrief.headImgUrl, userBrief.headDecorateUrl)

        // The badge is drawn at the avatar's bottom-right, sized to 16dp converted to pixels for
        // this context.
        binding.ivItemCommonUserHeader.setRightBottomImg(
            userBrief.badgeIconUrl,
            DensityUtils.dp2px(
                16f,
                binding.ivItemCommonUserHeader.context
            )
        )
        val honorLevel = userBrief.honorLevel

        val authDisplayInfo = userBrief.authDisplayInfo
        // A null auth text becomes an empty string before the check. Whether subInfo is empty
        // later decides between showing the auth text and the education/work-time fallback.
        val subInfo = StringUtil.check(authDisplayInfo ?: "")
        val tvItemCommonUserName = binding.tvItemCommonUserName
        tvItemCommonUserName.text = userBrief.nickname

        // Level icon: a null or negative level gives no drawable, and level 0 uses its level
        // drawable as it is. A positive level decodes the level bitmap and, if an identity picture
        // exists, joins the two with a 4dp gap. For example, level 3 whose identity id is 0 shows
        // only the level bitmap.
        val drawable = if (honorLevel != null && honorLevel >= 0) {
            if (honorLevel == 0) {
                ValuesUtils.getDrawableById(
                    UserIdentityIconUtils.getUserLevelDrawableID(honorLevel)
                )
            } else {
                val bitmap = BitmapFactory.decodeResource(
                    tvItemCommonUserName.context.resources,
                    UserIdentityIconUtils.getUserLevelDrawableID(
                        honorLevel
                    )
                )
                val identityIcon = UserIdentityIconUtils.getIdentityIcon(honorLevel)
                var identityBitmap: Bitmap? = null
                // An identity id of 0 or below means there is no identity picture, so no decode
                // happens and identityBitmap stays null.
                if (identityIcon > 0) {
                    identityBitmap = BitmapFactory.decodeResource(
                        tvItemCommonUserName.context
                            .resources, identityIcon
                    )
                }
                if (identityBitmap == null) {
                    BitmapDrawable(
                        tvItemCommonUserName.context
                            .resources, bitmap
                    )
                } else {
                    BitmapDrawable(
                        tvItemCommonUserName.context.resources,
                        NCFeatureUtils.splitPictures(
                            bitmap,
                            identityBitmap,
                            DensityUtils.dp2px(tvItemCommonUserName.context, 4f)
                        )
                    )
                }
            }
        } else {
            null
        }
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // to the intrinsic size first. A null drawable clears the right-hand icon.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tvItemCommonUserName.setCompoundDrawables(
            null, null,
            drawable, null
        )

        val tvItemCommonUserAttribute = binding.tvItemCommonUserAttribute
        // This removes an HR icon left over from an earlier bind. The branch below adds it again
        // only when it applies.
        tvItemCommonUserAttribute.setCompoundDrawables(null, null, null, null)
        // Fallback text: educationInfo "A" with workTime "2024" shows "A_2024". Only workTime
        // "2024" shows "2024届". Education without work time, or neither, hides the whole attribute
        // frame.
        if (subInfo.isEmpty()) {
            // 如果没有认证信息，则显示学历和工作年限
            if (ExpandFunction.isNotNullAndNotEmpty(userBrief.educationInfo) && ExpandFunction.isNotNullAndNotEmpty(
                    userBrief.workTime
                )
            ) {
                binding.flItemCommonUserAttribute.visibility = View.VISIBLE
                tvItemCommonUserAttribute.text =
                    userBrief.educationInfo + "_" + userBrief.workTime
            } else if (ExpandFunction.isNotNullAndNotEmpty(userBrief.workTime)) {
                binding.flItemCommonUserAttribute.visibility = View.VISIBLE
                tvItemCommonUserAttribute.text = userBrief.workTime + "届"
            } else {
                binding.flItemCommonUserAttribute.visibility = View.GONE
            }

        } else {
            binding.flItemCommonUserAttribute.visibility = View.VISIBLE
            tvItemCommonUserAttribute.text = subInfo
            // The HR identity icon appears only beside auth text and only for a level above 5. If
            // iconIdentityHR is null, the line shows text alone.
            if (honorLevel != null && honorLevel > 5) {
                val userIcon = NCFeatureUtils.iconIdentityHR
                if (userIcon != null) {
                    userIcon.setBounds(0, 0, userIcon.intrinsicWidth, userIcon.intrinsicHeight)
                    tvItemCommonUserAttribute.setCompoundDrawables(userIcon, null, null, null)
                }
            }
        }
        val vNfuture = binding.vNfuture
        val enterpriseAccountInfo: EnterpriseAccountInfo? = userBrief.enterpriseInfo
        val futureList = enterpriseAccountInfo?.nowcoderFutureList
        // futureList is null whenever the user has no enterpriseInfo, and it is passed to setData
        // unchanged.
        vNfuture.setData(futureList)
        // 刷新关注状态区域
        refreshFollowArea(holder, userBrief)
        // The follow request runs inside ensureLoginDo. A null userId skips the request, and the
        // id is narrowed to Int before being sent as a string. The tracking event below sits
        // outside the login block, so it is built and sent on every click.
        binding.tvItemCommonUserFollow.setOnClickListener {
            LoginUtils.ensureLoginDo {
                userBrief.userId?.toInt()?.let {
                    // If no CollectionService provider is found, nothing is sent. On success, the
                    // shared userBrief is marked followed and the follow area is redrawn.
                    ServiceRouter.getServiceProvider(CollectionService::class.java)?.follow(
                        it.toString(), EntityTypeEnum.USER.value.toString(), binding.root.findViewTreeLifecycleOwner(),
                        onSuccess = {
                            userBrief.followed = true
                            refreshFollowArea(holder, userBrief)
                        }
                    )
                }
            }
            // 埋点
            val map = hashMapOf(
                "beVisitedUserID_var" to (userBrief.userId ?: 0),
                "action_var" to "关注",
                "followState_var" to "已关注",
                "entranceType_var" to "关注按钮",
                "userid" to UserInfoManager2.userInfo?.userId.toString(),
                "pageName_var" to PageStackTracker.getThisPathName()
            )
            Gio.track("followUserClick", map)
        }
        // This mirrors the follow listener. A successful unfollow sets followed to false and
        // redraws the area.
        binding.tvItemCommonUserFollowed.setOnClickListener {
            LoginUtils.ensureLoginDo {
                userBrief.userId?.toInt()?.let {
                    ServiceRouter.getServiceProvider(CollectionService::class.java)?.unfollow(
                        it.toString(), EntityTypeEnum.USER.value.toString(), binding.root.findViewTreeLifecycleOwner(),
                        onSuccess = {
                            userBrief.followed = false
                            refreshFollowArea(holder, userBrief)
                        }
                    )
                }
            }
            // 埋点
            val map = hashMapOf(
                "beVisitedUserID_var" to (userBrief.userId ?: 0),
                "action_var" to "已关注",
                "followState_var" to "未关注",
                "entranceType_var" to "关注按钮",
                "userid" to UserInfoManager2.userInfo?.userId.toString(),
                "pageName_var" to PageStackTracker.getThisPathName()
            )
            Gio.track("followUserClick", map)
        }
    }

    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        // With no data bound, the click does nothing.
        val feed = data ?: return
        val context = holder.mBinding.root.context

        val intent = Intent(context, UserPageActivity::class.java)
        intent.putExtra("uid", feed.userId?.toLong())

        // The intent is built first but started only from the ensureLoginDo callback.
        LoginUtils.ensureLoginDo {
            context.startActivity(intent)
        }
    }

    /**
     * 刷新关注状态区域
     */
    private fun refreshFollowArea(holder: ViewHolder, userBrief: UserBrief) {
        val binding = holder.mBinding
        // There are three states. Followed with enterprise info hides the follow frame and shows
        // the arrow. Followed without it shows the frame with only the followed button. Not
        // followed shows the frame with only the follow button and hides the arrow. In the
        // enterprise state the two buttons keep whatever visibility they last had.
        if (userBrief.followed) {
            if (userBrief.enterpriseInfo != null) {
                gone(binding.flItemCommonUserFollow)
                visible(binding.ivArrow)
            } else {
                visible(binding.flItemCommonUserFollow)
                gone(binding.ivArrow)
                binding.tvItemCommonUserFollow.visibility = View.GONE
                binding.tvItemCommonUserFollowed.visibility = View.VISIBLE
            }
        } else {
            visible(binding.flItemCommonUserFollow)
            gone(binding.ivArrow)
            binding.tvItemCommonUserFollow.visibility = View.VISIBLE
            binding.tvItemCommonUserFollowed.visibility = View.GONE
        }
    }

    /**
     * Through its generic parameter, the base holder's mBinding, used throughout this class, is
     * typed as ItemNcCommonUserBinding.
     */
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemNcCommonUserBinding>(itemView)
}

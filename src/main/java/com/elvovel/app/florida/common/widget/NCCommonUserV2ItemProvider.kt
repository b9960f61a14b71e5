/*
 * Fills one user row from a UserBrief: the avatar with badge, the nickname with an optional level
 * badge, an attribute line, an enterprise list and the follow controls. onCreateViewBinding
 * inflates the row and may override its side margins. convert binds the data and wires the click
 * listeners. The follow and unfollow listeners need a login, call the collection service, and on
 * success flip data.followed and call refreshFollowArea. refreshFollowArea works out which follow
 * views to show from followed and enterpriseInfo. Rows are reused, so convert clears the attribute
 * drawables and sets visibilities on every bind.
 */
package com.elvovel.app.florida.common.widget

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemNcCommonUserBinding
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.FeedItemBinder
import unnamed.PageStackTracker
import unnamed.ReportingItemBinder
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.ViewUtils

/**
 * The default of -1 leaves the layout's own margins in place; any value of 0 or more, including 0,
 * replaces both the start and end margins.
 */
class NCCommonUserV2ItemProvider(
    reporter: FeedItemBinder.GioReporter? = null,
    private val contentHorizontalMargin: Int = -1,
) : ReportingItemBinder<UserBrief, ItemNcCommonUserBinding>(reporter) {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemNcCommonUserBinding {
        val binding = ItemNcCommonUserBinding.inflate(layoutInflater, parent, false)

        if (contentHorizontalMargin >= 0) {
            // The safe cast gives null when the root's params are not margin params, and the
            // override is then skipped without error.
            val lp = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.let {
                it.marginStart = contentHorizontalMargin
                it.marginEnd = contentHorizontalMargin
            }
        }

        return binding
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNcCommonUserBinding>,
        data: UserBrief,
    ) {
        super.convert(holder, data)
        val viewBinding = holder.viewBinding

        viewBinding.root.setOnClickListener {
            // Reporting runs before the login check, so a click is reported even when the user is
            // not logged in and the page never opens.
            gioReport(holder, data)
            val intent = Intent(context, UserPageActivity::class.java)
            intent.putExtra("uid", data.userId?.toInt()?.toLong())
            LoginUtils.ensureLoginDo {
                context.startActivity(intent)
            }
        }
        // 更新头像数据
        viewBinding.ivItemCommonUserHeader.setImg(data.headImgUrl, data.headDecorateUrl)
        viewBinding.ivItemCommonUserHeader.setRightBottomImg(
            data.badgeIconUrl,
            DensityUtils.dp2px(16f, viewBinding.ivItemCommonUserHeader.context),
        )

        // 更新右侧区域
        val honorLevel = data.honorLevel
        // A null authDisplayInfo becomes an empty string here, which sends the attribute line down
        // the education and work-time branch below.
        val tagText = StringUtil.check(data.authDisplayInfo ?: "")
        viewBinding.tvItemCommonUserName.text = data.nickname

        // 昵称右边可能有荣誉icon
        val levelDraw: Drawable? =
            if (honorLevel != null && honorLevel >= 0) {
                // Level 0 shows the level drawable as it is; higher levels decode it to a bitmap
                // so an identity icon can be joined to it.
                if (honorLevel == 0) {
                    ValuesUtils.getDrawableById(UserIdentityIconUtils.getUserLevelDrawableID(honorLevel))
                } else {
                    val levelBitmap =
                        BitmapFactory.decodeResource(
                            viewBinding.tvItemCommonUserName.context.resources,
                            UserIdentityIconUtils.getUserLevelDrawableID(honorLevel),
                        )
                    val iconID = UserIdentityIconUtils.getIdentityIcon(honorLevel)
                    var iconBitmap: Bitmap? = null
                    // An id of 0 or less means there is no identity icon, so iconBitmap stays null
                    // and only the level bitmap is shown.
                    if (iconID > 0) {
                        iconBitmap = BitmapFactory.decodeResource(viewBinding.tvItemCommonUserName.context.resources, iconID)
                    }
                    if (iconBitmap == null) {
                        BitmapDrawable(viewBinding.tvItemCommonUserName.context.resources, levelBitmap)
                    } else {
                        // The level and identity bitmaps are merged into one bitmap, with a 4dp
                        // value passed to splitPictures, so that one right-hand drawable can carry
                        // both.
                        val bitmap =
                            NCFeatureUtils.splitPictures(levelBitmap, iconBitmap, DensityUtils.dp2px(viewBinding.tvItemCommonUserName.context, 4f))
                        BitmapDrawable(viewBinding.tvItemCommonUserName.context.resources, bitmap)
                    }
                }
            } else {
                null
            }
        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // are set to its intrinsic size first. A null levelDraw clears the drawable left by a
        // reused row.
        levelDraw?.setBounds(0, 0, levelDraw.intrinsicWidth, levelDraw.intrinsicHeight)
        viewBinding.tvItemCommonUserName.setCompoundDrawables(null, null, levelDraw, null)

        // tag或者学历信息，可能有荣誉icon, 或者 岗位信息
        viewBinding.tvItemCommonUserAttribute.setCompoundDrawables(null, null, null, null)
        // Order of choice: a non-empty tag wins, then education plus work time, then work time
        // alone. For example, education "E" and work time "W" give "E_W", and work time "W" alone
        // gives "W届".
        if (tagText.isEmpty()) {
            if (ExpandFunction.isNotNullAndNotEmpty(data.educationInfo) && ExpandFunction.isNotNullAndNotEmpty(data.workTime)) {
                viewBinding.flItemCommonUserAttribute.visibility = View.VISIBLE
                viewBinding.tvItemCommonUserAttribute.text = "${data.educationInfo}_${data.workTime}"
            } else if (ExpandFunction.isNotNullAndNotEmpty(data.workTime)) {
                viewBinding.flItemCommonUserAttribute.visibility = View.VISIBLE
                viewBinding.tvItemCommonUserAttribute.text = "${data.workTime}届"
            } else {
                // With no tag and no work time the whole attribute frame is hidden, even if
                // education info is present.
                viewBinding.flItemCommonUserAttribute.visibility = View.GONE
            }
        } else {
            viewBinding.flItemCommonUserAttribute.visibility = View.VISIBLE
            viewBinding.tvItemCommonUserAttribute.text = tagText
            // Only levels above 5 get the HR icon on the left. Level 5, lower levels and null get
            // none. The drawables were cleared just before this branch, so a reused row does not
            // keep an old icon.
            if (honorLevel != null && honorLevel > 5) {
                val iconDrawable = NCFeatureUtils.getIconIdentityHR()
                if (iconDrawable != null) {
                    iconDrawable.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
                    viewBinding.tvItemCommonUserAttribute.setCompoundDrawables(iconDrawable, null, null, null)
                }
            }
        }

        // 牛号未来
        viewBinding.vNfuture.setData(data.enterpriseInfo?.nowcoderFutureList)

        // 添加或取消关注
        refreshFollowArea(holder, data)
        // Tracking runs outside the login block, so it is recorded on every tap, whether the user
        // is logged in and whatever the follow result.
        viewBinding.tvItemCommonUserFollow.setOnClickListener {
            LoginUtils.ensureLoginDo {
                // A null userId skips the service call. The view state only changes inside
                // onSuccess, so a failed call leaves the button as it was.
                data.userId?.toInt()?.let {
                    val service = ServiceRouter.getServiceProvider(CollectionService::class.java)
                    // When no service is registered, the null-safe call does nothing. The context
                    // is passed only if it is a LifecycleOwner; otherwise null is passed.
                    service?.follow(
                        it.toString(),
                        EntityTypeEnum.USER.value.toString(),
                        this.context as? LifecycleOwner,
                        onSuccess = {
                            data.followed = true
                            refreshFollowArea(holder, data)
                        },
                    )
                }
            }

            // gio
            Gio.track(
                "followUserClick",
                hashMapOf(
                    "beVisitedUserID_var" to (data.userId?.toInt() ?: 0),
                    "action_var" to "关注",
                    "followState_var" to "已关注",
                    "entranceType_var" to "关注按钮",
                    "userid" to UserInfoManager2.getUserInfo()?.userId.toString(),
                    "pageName_var" to PageStackTracker.thisPathName,
                ),
            )
        }

        // This mirrors the follow listener: a successful unfollow sets followed to false and
        // refreshes the row, so the follow button shows again.
        viewBinding.tvItemCommonUserFollowed.setOnClickListener {
            LoginUtils.ensureLoginDo {
                data.userId?.toInt()?.let {
                    val service = ServiceRouter.getServiceProvider(CollectionService::class.java)
                    service?.unfollow(
                        it.toString(),
                        EntityTypeEnum.USER.value.toString(),
                        this.context as? LifecycleOwner,
                        onSuccess = {
                            data.followed = false
                            refreshFollowArea(holder, data)
                        },
                    )
                }
            }
            // gio
            Gio.track(
                "followUserClick",
                hashMapOf(
                    "beVisitedUserID_var" to (data.userId?.toInt() ?: 0),
                    "action_var" to "已关注",
                    "followState_var" to "未关注",
                    "entranceType_var" to "关注按钮",
                    "userid" to UserInfoManager2.getUserInfo()?.userId.toString(),
                    "pageName_var" to PageStackTracker.thisPathName,
                ),
            )
        }
    }

    /**
     * The visible controls depend on two inputs. Followed with enterpriseInfo shows only the
     * arrow. Followed without it shows the "followed" button. Not followed shows the "follow"
     * button.
     */
    private fun refreshFollowArea(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNcCommonUserBinding>,
        brief: UserBrief,
    ) {
        val viewBinding = holder.viewBinding
        if (brief.followed) {
            // This branch leaves the two inner buttons as they are, because their whole frame is
            // hidden.
            if (brief.enterpriseInfo != null) {
                ViewUtils.gone(viewBinding.flItemCommonUserFollow)
                ViewUtils.visible(viewBinding.ivArrow)
            } else {
                ViewUtils.visible(viewBinding.flItemCommonUserFollow)
                ViewUtils.gone(viewBinding.ivArrow)
                viewBinding.tvItemCommonUserFollow.visibility = View.GONE
                viewBinding.tvItemCommonUserFollowed.visibility = View.VISIBLE
            }
        } else {
            // When the user is not followed, enterpriseInfo is ignored and the follow button
            // always shows with the arrow hidden.
            ViewUtils.visible(viewBinding.flItemCommonUserFollow)
            ViewUtils.gone(viewBinding.ivArrow)
            viewBinding.tvItemCommonUserFollow.visibility = View.VISIBLE
            viewBinding.tvItemCommonUserFollowed.visibility = View.GONE
        }
    }
}

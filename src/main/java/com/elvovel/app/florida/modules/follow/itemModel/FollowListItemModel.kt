/*
 * Binds one FollowUserBean into a list_item_users row. It shows the decoded and shortened
 * nickname, identity icons, avatar and corner badge, and opens that user's page on tap. The
 * adapter makes holders through the creator, then calls bindData for each row.
 */
package com.elvovel.app.florida.modules.follow.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ListItemUsersBinding
import com.elvovel.app.florida.modules.follow.entity.FollowUserBean
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import org.apache.commons.lang3.StringEscapeUtils

class FollowListItemModel(val data: FollowUserBean) : CementModel<FollowListItemModel.ViewHolder>() {
    inner class ViewHolder(itemView: View): CementBindingViewHolder<ListItemUsersBinding>(itemView)

    override fun getLayoutRes(): Int {
        return R.layout.list_item_users
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        // Wraps each view inflated from getLayoutRes in this model's ViewHolder, so bindData can
        // reach the generated binding.
        return CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.apply {
            // HTML entities are decoded before truncation, so an entity such as &amp; counts as
            // one character rather than five.
            val nickName = StringEscapeUtils.unescapeHtml4(data.nickname)

            userName.text = StringUtil.truncationStr(nickName, 10)
            UserIdentityIconUtils.setIdentityIcon(identityImage, data.identity, root.context)
            userHead.setImg(data.head, null)

            // The badge is drawn at the avatar's bottom right, with 16dp turned into pixels for
            // that view's screen density.
            userHead.setRightBottomImg(data.badgeIconUrl, DensityUtils.dp2px(16f, userHead.context))

            root.setOnClickListener {
                UserPageActivity.launch(it.context, data.id, data.nickname)
            }
        }
    }
}

/*
 * Shows one queried user as a row in a Cement list by binding QueryUserInfo into the
 * item_query_user_model layout. bindData first resets the views an earlier bind may have changed:
 * it hides the identity label, clears the name icon and centres the name vertically. It then
 * applies the first identity entry, if there is one, by showing its name and placing a level icon
 * to the right of the nickname. The reset keeps a reused holder from carrying over another user's
 * identity.
 */
package com.elvovel.app.florida.activity.message.queryuser

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.RelativeLayout

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemQueryUserModelBinding
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils

class QueryUserItemModel(val queryUserInfo: QueryUserInfo) :
    CementModel<QueryUserItemModel.ViewHolder>() {
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_query_user_model
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        with(holder.mBinding) {
            headView.setImg(queryUserInfo.headImgUrl, queryUserInfo.headDecorateUrl)
            headView.setRightBottomImg(
                queryUserInfo.badgeIconUrl,
                DensityUtils.dp2px(16f, headView.context)
            )
            tvIdentityName.visibility = View.GONE
            tvName.setCompoundDrawables(null, null, null, null)
            val nameLayout = tvName.layoutParams as RelativeLayout.LayoutParams
            // The name is centred while no identity label is shown; the rule is removed below so
            // the name can sit beside the label.
            nameLayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            // Only the first identity entry is used. A null or empty list leaves the reset state
            // unchanged.
            queryUserInfo.identity?.firstOrNull()?.let {
                tvIdentityName.visibility = View.VISIBLE
                nameLayout.removeRule(RelativeLayout.CENTER_VERTICAL)
                tvIdentityName.text = it.name
                // A missing level counts as 0. An icon id of 0 or less means there is no icon, so
                // the drawable is null.
                val identityDrawable = UserIdentityIconUtils.getIdentityIcon(it.level ?: 0).let {id->
                    if (id > 0) {
                        // decodeResource can return null, in which case the name also gets no
                        // drawable.
                        BitmapFactory.decodeResource(tvName.context.resources, id)?.let {bit->
                            BitmapDrawable(tvName.context.resources, bit).apply {
                                // setCompoundDrawables draws using the drawable's own bounds, so
                                // without these the icon would not appear. Each side is 16dp
                                // converted to pixels.
                                setBounds(
                                    0,
                                    0,
                                    DensityUtils.dp2px(tvName.context, 16f),
                                    DensityUtils.dp2px(tvName.context, 16f)
                                )
                            }
                        }
                    } else {
                        null
                    }
                }
                // Without an identity this call is skipped, leaving the icon cleared by the reset above.
                tvName.setCompoundDrawables(null, null, identityDrawable, null)
            }
            // The nickname is set on every bind. A null nickname shows empty text.
            tvName.text = queryUserInfo.nickname
        }
    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemQueryUserModelBinding>(itemView)
}

/*
 * Binds the shared parts of a chat-record row: avatar letter, role name, speak time and avatar
 * tint. Subclasses supply a ViewHolder and fill its view fields, and null fields are skipped. The
 * tint comes from the chat's avatarColor string. If that is empty or fails to parse, the role id
 * picks a colour from a fixed palette. If that also fails, the first palette colour is used.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem

abstract class InterReviewBaseChatListItemModel<VH : InterReviewBaseChatListItemModel.ViewHolder>(
    var chat: InterReviewChatItem?,
) : CementModel<VH>() {

    companion object {
        /**
         * Palette indexed by role id modulo its size.
         */
        val AvatarColors = arrayOf(Color.parseColor("#00DCA9"), Color.parseColor("#FF9F37"), Color.parseColor("#00DCD9"))
    }

    private fun setAvatarColor(view: ImageView) {
        // A malformed avatarColor string makes parseColor throw, so the role id colour is used
        // instead.
        val avatarColor = try {
            if (!StringUtil.isEmpty(chat?.avatarColor)) Color.parseColor(chat?.avatarColor) else getColorFromRoleId(chat?.roleId)
        } catch (ex: Exception) {
            getColorFromRoleId(chat?.roleId)
        }
        view.backgroundTintList = ColorStateList.valueOf(avatarColor ?: AvatarColors[0])
    }

    private fun getColorFromRoleId(roleId: String?): Int? {
        return try {
            roleId?.toInt()?.let {
                // For example, roleId "4" gives 4 % 3 = 1, the second colour. A non-numeric id
                // throws NumberFormatException, and a negative id gives a negative index that
                // throws; both are caught and return null.
                AvatarColors[it % AvatarColors.size]
            }
        } catch (ex: Exception) {
            null
        }
    }

    override fun bindData(holder: VH) {
        chat?.let {
            // Shows only the first character of the role name, or an empty string when the name is
            // null or empty.
            holder.tvAvatar?.text = if (it.roleName.isNotNullAndNotEmpty()) it.roleName!!.substring(0, 1) else ""
            holder.tvName?.text = StringUtil.check(it.roleName)
            holder.tvTime?.text = StringUtil.check(it.speakTime)
            holder.ivAvatar?.let { iv ->
                setAvatarColor(iv)
            }
        }
    }

    /**
     * Fields start null and are assigned by the subclass holder; bindData only touches the
     * non-null ones.
     */
    open class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        var ivAvatar: ImageView? = null
        var tvAvatar: TextView? = null
        var tvName: TextView? = null
        var tvTime: TextView? = null
    }
}

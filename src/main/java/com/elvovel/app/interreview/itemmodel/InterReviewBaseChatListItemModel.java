/*
 * Base list model for chat records. It holds one nullable chat item and, on bind, fills the avatar
 * letter, name, time and avatar-background views that the subclass holder has registered. A
 * subclass holder registers those views through the base holder's setters, and any view left null
 * is skipped. The avatar tint uses the item's explicit color string first, then a palette slot
 * chosen by role id, then the first palette color. The edit and display subclasses both call
 * super.bindData before filling their own content views.
 */
package com.elvovel.app.interreview.itemmodel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.interreview.entity.InterReviewChatItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InterReviewBaseChatListItemModel<T extends com.elvovel.app.interreview.itemmodel.InterReviewBaseChatListItemModel.ViewHolder> extends com.immomo.framework.cement.CementModel<T> {
    @NotNull
    public static final Companion companion = new Companion();
    /**
     * Three-entry palette shared by every instance and exposed through Companion.
     * pickColorByRoleId indexes it with the role id modulo its length.
     */
    @NotNull
    private static final java.lang.Integer[] avatarColors = {android.graphics.Color.parseColor("#00DCA9"), android.graphics.Color.parseColor("#FF9F37"), android.graphics.Color.parseColor("#00DCD9")};
    @Nullable
    private com.elvovel.app.interreview.entity.InterReviewChatItem chat;
    
    public InterReviewBaseChatListItemModel(@Nullable
    com.elvovel.app.interreview.entity.InterReviewChatItem chat) {
        super();
        this.chat = chat;
    }
    
    @Nullable
    public final com.elvovel.app.interreview.entity.InterReviewChatItem getChat() {
        return chat;
    }
    
    public final void setChat(@Nullable
    com.elvovel.app.interreview.entity.InterReviewChatItem chat) {
        this.chat = chat;
    }
    
    // explicit avatar color first, else a color picked by role id, else the first palette color
    private final void applyAvatarColor(android.widget.ImageView avatarView) {
        InterReviewChatItem item = chat;
        Integer color;
        // With no chat item, color stays null and the tint falls back to avatarColors[0].
        if (item != null) {
            if (!StringUtil.isEmpty(item.getAvatarColor())) {
                // A color string that fails to parse falls back to the role-id palette instead of
                // aborting the bind.
                try {
                    color = Color.parseColor(item.getAvatarColor());
                } catch (Exception e) {
                    color = pickColorByRoleId(item.getRoleId());
                }
            } else {
                color = pickColorByRoleId(item.getRoleId());
            }
        } else {
            color = null;
        }
        avatarView.setBackgroundTintList(ColorStateList.valueOf(color == null ? avatarColors[0] : color));
    }
    
    /**
     * Maps a numeric role id to a palette entry. For roleId "7", 7 % 3 = 1 selects
     * avatarColors[1]. A null or non-numeric id returns null. A negative id such as "-1" gives
     * index -1; that throws inside the try and also returns null.
     */
    private final java.lang.Integer pickColorByRoleId(java.lang.String roleId) {
        Integer color = null;
        if (roleId != null) {
            try {
                color = avatarColors[Integer.parseInt(roleId) % avatarColors.length];
            } catch (Exception e) {
                // role id is not a usable number: no color
            }
        }
        return color;
    }
    
    @Override
    public void bindData(@NotNull
    T holder) {
        // With a null chat nothing is set, so every view keeps whatever it showed before.
        if (chat != null) {
            TextView tvAvatar = holder.getTvAvatar();
            if (tvAvatar != null) {
                String roleName = chat.getRoleName();
                String avatarText;
                // The avatar text is the first character of the role name: "Manager" gives "M". A
                // null or empty name gives an empty avatar.
                if (roleName != null && roleName.length() != 0) {
                    avatarText = roleName.substring(0, 1);
                } else {
                    avatarText = "";
                }
                tvAvatar.setText(avatarText);
            }
            TextView tvName = holder.getTvName();
            if (tvName != null) {
                tvName.setText(StringUtil.check(chat.getRoleName()));
            }
            TextView tvTime = holder.getTvTime();
            if (tvTime != null) {
                tvTime.setText(StringUtil.check(chat.getSpeakTime()));
            }
            ImageView ivAvatar = holder.getIvAvatar();
            if (ivAvatar != null) {
                applyAvatarColor(ivAvatar);
            }
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @NotNull
        public final java.lang.Integer[] getAvatarColors() {
            return avatarColors;
        }
    }
    
    /**
     * These slots are the ones the base bindData reads. Each starts null and is filled by a
     * subclass holder constructor through the setters.
     */
    public static class ViewHolder extends com.immomo.framework.cement.CementViewHolder {
        @Nullable
        private android.widget.TextView tvAvatar;
        @Nullable
        private android.widget.TextView tvName;
        @Nullable
        private android.widget.TextView tvTime;
        @Nullable
        private android.widget.ImageView ivAvatar;
        
        public ViewHolder(@NotNull
        android.view.View itemView) {
            super(itemView);
        }
        
        @Nullable
        public final android.widget.TextView getTvAvatar() {
            return tvAvatar;
        }
        
        public final void setTvAvatar(@Nullable
        android.widget.TextView tvAvatar) {
            this.tvAvatar = tvAvatar;
        }
        
        @Nullable
        public final android.widget.TextView getTvName() {
            return tvName;
        }
        
        public final void setTvName(@Nullable
        android.widget.TextView tvName) {
            this.tvName = tvName;
        }
        
        @Nullable
        public final android.widget.TextView getTvTime() {
            return tvTime;
        }
        
        public final void setTvTime(@Nullable
        android.widget.TextView tvTime) {
            this.tvTime = tvTime;
        }
        
        @Nullable
        public final android.widget.ImageView getIvAvatar() {
            return ivAvatar;
        }
        
        public final void setIvAvatar(@Nullable
        android.widget.ImageView ivAvatar) {
            this.ivAvatar = ivAvatar;
        }
    }
}

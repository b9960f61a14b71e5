/*
 * Binds one user row for either a follow list or a user search result. The constructor fixes the
 * user, the ShowType, the follow time, whether the user follows the viewer, and the search
 * keyword. bindData turns these into the avatar, an identity icon, the nickname and an attribute
 * line, and for follow lists only it adds a follow time and a follow-state label. SEARCH_USER rows
 * colour the part of the nickname that matches the keyword, while FOLLOW rows pick one of three
 * follow labels from the user's followed flag and followingMe. Because holders are recycled, each
 * branch sets the visibility of every view it controls.
 */
package com.elvovel.app.florida.modules.message.itemmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.ExpandFunction;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemNcCommonFollowUserBinding;
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief;
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import unnamed.DateFormatter;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nUserFollowListItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserFollowListItemModel.kt\ncom/nowcoder/app/florida/modules/message/itemmodel/UserFollowListItemModel\n+ 2 SpannableString.kt\nandroidx/core/text/SpannableStringKt\n+ 3 SpannedString.kt\nandroidx/core/text/SpannedStringKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,142:1\n32#2:143\n31#3,4:144\n13579#4,2:148\n*S KotlinDebug\n*F\n+ 1 UserFollowListItemModel.kt\ncom/nowcoder/app/florida/modules/message/itemmodel/UserFollowListItemModel\n*L\n60#1:143\n60#1:144,4\n60#1:148,2\n*E\n")
public final class UserFollowListItemModel extends CementModel<UserFollowListItemModel.ViewHolder> {
    private final long createTime;

    @NonNull
    private final String keyword;

    @NonNull
    private final UserBrief user;

    @NonNull
    private final ShowType type;
    private final boolean followingMe;

    /**
     * Selects how bindData lays out the row. FOLLOW shows a plain nickname with the follow time
     * and follow state, and SEARCH_USER highlights the keyword and hides the follow views.
     */
    public enum ShowType {
        FOLLOW,
        SEARCH_USER;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NonNull
        public static EnumEntries<ShowType> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * All five values are final and are read only by bindData and the getters. When the object is
     * built through the default-argument constructor, omitted values become 0 for createTime, true
     * for followingMe and an empty keyword.
     */
    public UserFollowListItemModel(@NonNull UserBrief user, @NonNull ShowType type, long createTime, boolean followingMe, @NonNull String keyword) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.user = user;
        this.type = type;
        this.createTime = createTime;
        this.followingMe = followingMe;
        this.keyword = keyword;
    }

    // Default-argument bridge: mask bits 4, 8 and 16 mark omitted createTime, followingMe and keyword
    public UserFollowListItemModel(UserBrief userBrief, ShowType showType, long j, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(userBrief, showType, (i & 4) != 0 ? 0L : j, (i & 8) != 0 ? true : z, (i & 16) != 0 ? "" : str);
    }

    @NonNull
    public final UserBrief getUser() {
        return this.user;
    }

    @NonNull
    public final ShowType getType() {
        return this.type;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final boolean getFollowingMe() {
        return this.followingMe;
    }

    @NonNull
    public final String getKeyword() {
        return this.keyword;
    }

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return R.layout.item_nc_common_follow_user;
    }

    @Override // com.immomo.framework.cement.CementModel
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return it -> {
            Intrinsics.checkNotNullParameter(it, "view");
            return new ViewHolder(it);
        };
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemNcCommonFollowUserBinding> {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override // com.immomo.framework.cement.CementModel
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ItemNcCommonFollowUserBinding mBinding = holder.getMBinding();
        mBinding.ivItemCommonUserHeader.setImg(this.user.getHeadImgUrl(), this.user.getHeadDecorateUrl());
        // The badge sits at the avatar's lower right, with its size converted from 16 dp to pixels
        // for this context.
        mBinding.ivItemCommonUserHeader.setRightBottomImg(this.user.getBadgeIconUrl(), DensityUtils.Companion.dp2px(16.0f, mBinding.ivItemCommonUserHeader.getContext()));
        UserBrief.UserIdentityRspVO identity = this.user.getIdentity();
        // The identity number comes from the user's main identity. If that is missing or zero, it
        // falls back to the first entry of the identity list. A null identity, list, first entry
        // or number each yields 0.
        long identityNo = 0;
        if (identity != null) {
            Long mainIdentityNo = identity.getIdentityNo();
            if (mainIdentityNo != null) {
                identityNo = mainIdentityNo.longValue();
            }
        }
        // The long is narrowed to int, so only its low 32 bits reach the icon lookup below.
        int identityNumber = (int) identityNo;
        if (identityNumber == 0) {
            // fall back to the first entry of the identity list
            List<UserBrief.UserIdentityRspVO> identityList = this.user.getIdentityList();
            long firstIdentityNo = 0;
            if (identityList != null && !identityList.isEmpty()) {
                UserBrief.UserIdentityRspVO firstIdentity = identityList.get(0);
                if (firstIdentity != null) {
                    Long listIdentityNo = firstIdentity.getIdentityNo();
                    if (listIdentityNo != null) {
                        firstIdentityNo = listIdentityNo.longValue();
                    }
                }
            }
            identityNumber = (int) firstIdentityNo;
        }
        TextView tvItemCommonUserName = mBinding.tvItemCommonUserName;
        ShowType showType = this.type;
        if (showType == ShowType.FOLLOW) {
            tvItemCommonUserName.setText(this.user.getNickname());
        } else if (showType == ShowType.SEARCH_USER) {
            int matchStart = 0;
            SpannableString spannableString = new SpannableString(this.user.getNickname());
            // Any spans already on the text are removed, so the keyword colour added below is the
            // only styling.
            for (Object obj : spannableString.getSpans(0, spannableString.length(), Object.class)) {
                spannableString.removeSpan(obj);
            }
            String nickname = this.user.getNickname();
            if (nickname != null) {
                String lowerCase = nickname.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = this.keyword.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // The match ignores case. For example, nickname "AliceW" and keyword "ice" give
                // "alicew", so the start is 2 and the end is 5, and "ice" is coloured. An empty
                // keyword matches at 0 and gives an empty span.
                matchStart = StringsKt.indexOf(lowerCase, lowerCase2, 0, true);
            }
            int matchEnd = matchStart + this.keyword.length();
            if (ExpandFunction.Companion.isNotNullAndNotEmpty(this.user.getNickname())) {
                // With no match the start and end are both set to 0, so the range is empty and
                // nothing is coloured.
                if (matchStart < 0) {
                    matchStart = 0;
                    matchEnd = 0;
                }
                String nickname2 = this.user.getNickname();
                Intrinsics.checkNotNull(nickname2);
                // Lower-casing can change a string's length, so an end computed from the keyword
                // may pass the nickname's end. In that case the span collapses to empty at
                // matchStart, so setSpan does not get an out-of-range end.
                if (matchEnd > nickname2.length()) {
                    matchEnd = matchStart;
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge
                // of the span is not coloured.
                spannableString.setSpan(new ForegroundColorSpan(ValuesUtils.Companion.getColor(R.color.green)), matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvItemCommonUserName.setText(spannableString);
        }
        // A returned 0 means no icon for this identity number, and the icon view is hidden.
        int identityIcon = UserIdentityIconUtils.getIdentityIcon(identityNumber);
        if (identityIcon != 0) {
            mBinding.ivIdentity.setImageDrawable(ValuesUtils.Companion.getDrawableById(identityIcon));
            mBinding.ivIdentity.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivIdentity.setVisibility(View.GONE);
        }
        TextView tvItemCommonUserAttribute = mBinding.tvItemCommonUserAttribute;
        // The attribute line uses the first available of these: the auth display text, education
        // and work time joined by "_", or work time alone followed by 届. With none of these the
        // line is hidden, and education without work time counts as none.
        CharSequence authDisplayInfo = this.user.getAuthDisplayInfo();
        if (authDisplayInfo != null && authDisplayInfo.length() != 0) {
            mBinding.tvItemCommonUserAttribute.setVisibility(View.VISIBLE);
            tvItemCommonUserAttribute.setText(this.user.getAuthDisplayInfo());
        } else if (ExpandFunction.Companion.isNotNullAndNotEmpty(this.user.getEducationInfo()) && ExpandFunction.Companion.isNotNullAndNotEmpty(this.user.getWorkTime())) {
            mBinding.tvItemCommonUserAttribute.setVisibility(View.VISIBLE);
            tvItemCommonUserAttribute.setText(this.user.getEducationInfo() + "_" + this.user.getWorkTime());
        } else if (ExpandFunction.Companion.isNotNullAndNotEmpty(this.user.getWorkTime())) {
            mBinding.tvItemCommonUserAttribute.setVisibility(View.VISIBLE);
            tvItemCommonUserAttribute.setText(this.user.getWorkTime() + "届");
        } else {
            mBinding.tvItemCommonUserAttribute.setVisibility(View.GONE);
        }
        if (this.type == ShowType.FOLLOW) {
            TextView tvItemCommonUserFollowTime = mBinding.tvItemCommonUserFollowTime;
            // A createTime of 0, the default, hides the follow time. Any other value is read by
            // Date as epoch milliseconds and formatted by DateFormatter.
            if (this.createTime != 0) {
                tvItemCommonUserFollowTime.setVisibility(View.VISIBLE);
                tvItemCommonUserFollowTime.setText(DateFormatter.formatDateType2(new Date(this.createTime)));
            } else {
                tvItemCommonUserFollowTime.setVisibility(View.GONE);
            }
            mBinding.flItemCommonUserFollow.setVisibility(View.VISIBLE);
            // There are three label states. When both follow each other, the mutual label shows.
            // When only the user's followed flag is set, the followed label shows, and anything
            // else shows the follow button. Each branch returns, so the hiding steps below run
            // only for SEARCH_USER rows.
            if (this.user.getFollowed() && this.followingMe) {
                mBinding.tvItemCommonUserFollow.setVisibility(View.GONE);
                mBinding.tvItemCommonUserFollowed.setVisibility(View.GONE);
                mBinding.tvItemCommonEachFollowed.setVisibility(View.VISIBLE);
                return;
            } else if (this.user.getFollowed() && !this.followingMe) {
                mBinding.tvItemCommonUserFollow.setVisibility(View.GONE);
                mBinding.tvItemCommonUserFollowed.setVisibility(View.VISIBLE);
                mBinding.tvItemCommonEachFollowed.setVisibility(View.GONE);
                return;
            } else {
                mBinding.tvItemCommonUserFollow.setVisibility(View.VISIBLE);
                mBinding.tvItemCommonUserFollowed.setVisibility(View.GONE);
                mBinding.tvItemCommonEachFollowed.setVisibility(View.GONE);
                return;
            }
        }
        // Reached only by SEARCH_USER rows, which never show the follow time or follow controls.
        mBinding.tvItemCommonUserFollowTime.setVisibility(View.GONE);
        mBinding.flItemCommonUserFollow.setVisibility(View.GONE);
    }
}

/*
 * Renders one clock-in record row, or a loading/reload placeholder, and handles the row's taps.
 * bindData is the entry point: it reads the entry's loading status and shows either the
 * placeholder text or the record layout. For a record it fills in the author, time, summary and
 * counters, then installs click listeners that call like or share or open other activities. like
 * changes the same ClockInfoVo the row was bound with inside its server callback, so later binds
 * of that entry show the new state.
 */
package com.elvovel.app.florida.views.adapter.clock;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.clock.ReloadMoreClockEvent;
import com.elvovel.app.florida.models.beans.clock.ClockInfoVo;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nc_core.entity.LikeTypeEnum;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ShareUtil;
import com.elvovel.app.florida.utils.UserNameColorUtil;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.ServerTimeProvider;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginStateManager;

public class ClockFeedHolder extends RecyclerView.ViewHolder {
    private ImageView mAuthorHead;
    private TextView mAuthorTextView, mClockTimeTextView, mClockCommentTextView, mClockInfoTextView;
    private LinearLayout mLikeLayout, mShareLayout, mCommentLayout;
    private ImageView mLikeImageView, mCommnetCntImageView, mIdentityImageView;
    private TextView mLikeTextView, mCommentCntTextView;
    private TextView mLoadTextView;
    private LinearLayout mItemLayout;

    /**
     * Looks up every child view once, so each bind only updates them.
     */
    public ClockFeedHolder(View convertView) {
        super(convertView);
        mAuthorHead = (ImageView) convertView.findViewById(R.id.clock_author_head);
        mAuthorTextView = (TextView) convertView.findViewById(R.id.clock_author_name);
        mClockTimeTextView = (TextView) convertView.findViewById(R.id.clock_time);
        mClockCommentTextView = (TextView) convertView.findViewById(R.id.clock_comment_text_view);
        mClockInfoTextView = (TextView) convertView.findViewById(R.id.clock_info);
        mLikeImageView = (ImageView) convertView.findViewById(R.id.clock_like_image_view);
        mCommnetCntImageView = (ImageView) convertView.findViewById(R.id.clock_comment_image_view);
        mItemLayout = (LinearLayout) convertView.findViewById(R.id.clock_list_item_layout);
        mLoadTextView = (TextView) convertView.findViewById(R.id.text_loading_flag);
        mLikeTextView = (TextView) convertView.findViewById(R.id.clock_like_text_view);
        mCommentCntTextView = (TextView) convertView.findViewById(R.id.clock_comment_cnt_text_view);
        mLikeLayout = (LinearLayout) convertView.findViewById(R.id.clock_like_layout);
        mShareLayout = (LinearLayout) convertView.findViewById(R.id.clock_share_layout);
        mCommentLayout = (LinearLayout) convertView.findViewById(R.id.clock_comment_layout);
        mIdentityImageView = (ImageView) convertView.findViewById(R.id.identity_image);

    }

    /**
     * Toggles the like. The endpoint is picked from the current liked flag, and the local object
     * and views change only in the server callback, not on tap.
     */
    private void like(final ClockInfoVo clockInfoVo, BaseActivity ac) {
        if (clockInfoVo == null) return;
        RequestVo vo = new RequestVo();
        if (clockInfoVo.isLiked()) {
            vo.setRequestUrl("/sns/del_like");
        } else {
            vo.setRequestUrl("/sns/like");
        }
        // The map sends the record id with the clock entity type and the plain like type, all as
        // strings.
        vo.requestDataMap = new HashMap<>();
        vo.requestDataMap.put("id", String.valueOf(clockInfoVo.getId()));
        vo.requestDataMap.put("type", String.valueOf(EntityTypeEnum.CLOCK.getValue()));
        vo.requestDataMap.put("likeType", String.valueOf(LikeTypeEnum.LIKE.getValue()));
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object result) {
                // Reads the flag as it was before the request, so this branch mirrors the request
                // that was sent; the flag is flipped only at the end. Example: a liked record with
                // 3 likes sends del_like, then shows the unliked icon and a count of 2, and sets
                // liked to false.
                if (clockInfoVo.isLiked()) {
                    mLikeImageView.setImageResource(R.drawable.icon_clock_like);
                    clockInfoVo.setLikeCnt(clockInfoVo.getLikeCnt() - 1);
                } else {
                    mLikeImageView.setImageResource(R.drawable.icon_clock_liked);
                    clockInfoVo.setLikeCnt(clockInfoVo.getLikeCnt() + 1);
                }
                // A count of zero hides the number rather than showing 0, the same rule bindData
                // uses.
                if (clockInfoVo.getLikeCnt() > 0) {
                    mLikeTextView.setVisibility(View.VISIBLE);
                    mLikeTextView.setText(clockInfoVo.getLikeCnt() + "");
                } else {
                    mLikeTextView.setVisibility(View.GONE);
                }
                clockInfoVo.setLiked(!clockInfoVo.isLiked());
            }
        });
    }

    private void share(final ClockInfoVo clockInfoVo, BaseActivity ac) {
        // The share text starts with 我 when the record's author id equals the logged-in user id,
        // and with the author's nickname otherwise, followed by the clock day and question count.
        String content = (clockInfoVo.getUser().getId() == LoginStateManager.INSTANCE.getUserId() ? "我" : clockInfoVo.getUser().getNickname())
                + "在学码学习打卡第" + clockInfoVo.getClockDay() + "天，刷题" + clockInfoVo.getDoneQuestionCount() + "道";
        // Submission and course counts are appended only when positive. For example, day 5 with 12
        // questions, 0 submissions and 2 courses yields only the day, question and course parts.
        if (clockInfoVo.getSubmissionCount() > 0) {
            content += "，提交代码" + clockInfoVo.getSubmissionCount() + "次";
        }
        if (clockInfoVo.getVodCount() > 0) {
            content += ("，学习课程" + clockInfoVo.getVodCount() + "节");
        }
        // A record id of zero or less gives an empty link, and the same text is passed as both
        // title and description.
        String shareUrl = clockInfoVo.getId() > 0 ? "http://m.studyclock.example/profile/clockInfo?id=" + clockInfoVo.getId() : "";
        ShareUtil.shareLink(ac, content, content, shareUrl,
                clockInfoVo.getShareImageUrl(), null, null);
    }

    public void bindData(BaseActivity ac, LoadingStatus c) {
        // Status 0 means a real record; 1 shows the loading text, and any other value shows the
        // reload text.
        if (c.getLoadingStatus() != 0) {
            mItemLayout.setVisibility(View.GONE);
            mLoadTextView.setVisibility(View.VISIBLE);
            if (c.getLoadingStatus() == 1) {
                mLoadTextView.setText(ac.getResources().getString(R.string.loading));
                // An empty listener replaces any reload listener left over from the recycled view,
                // so tapping while loading does nothing.
                mLoadTextView.setOnClickListener(view -> {
                });
            } else {
                mLoadTextView.setText(ac.getResources().getString(R.string.reload));
                mLoadTextView.setOnClickListener(view -> {
                    // 需要重新加载数据
                    mLoadTextView.setText(ac.getResources().getString(R.string.loading));
                    // Marks the entry as loading, so a rebind before any response shows the
                    // loading state instead of another reload button. The event is then posted on
                    // the default EventBus for its subscribers.
                    c.setLoadingStatus(1);
                    EventBus.getDefault().post(new ReloadMoreClockEvent());
                });
            }
            // Placeholder rows stop here and keep the record layout hidden.
            return;
        } else {
            mItemLayout.setVisibility(View.VISIBLE);
            mLoadTextView.setVisibility(View.GONE);
        }
        // Only ClockInfoVo entries carry record data; any other status-0 entry returns with the
        // layout shown but not refilled.
        final ClockInfoVo clockInfoVo = c instanceof ClockInfoVo ? (ClockInfoVo) c : null;
        if (clockInfoVo == null) return;
        if (clockInfoVo.getUser() != null) {
            // The nickname goes through Html.fromHtml, so markup in it is rendered rather than
            // shown literally.
            mAuthorTextView.setText(Html.fromHtml(clockInfoVo.getUser().getNickname()));
            ImageLoader.INSTANCE.displayImage(clockInfoVo.getUser().getHead(), mAuthorHead);
            UserNameColorUtil.setIdentityIcon(mIdentityImageView, clockInfoVo.getUser().getIdentity(), ac);
        }
        // The intent carries the author's id and nickname to UserPageActivity, but starting it is
        // handed to LoginUtils.ensureLoginDo. The lambda returns null because that callback type
        // expects a return value.
        mAuthorHead.setOnClickListener(view -> {
            // 进入个人中心
            Intent intent = new Intent(ac, UserPageActivity.class);
            intent.putExtra("uid", clockInfoVo.getUser().getId());
            if (clockInfoVo.getUser() != null) {
                intent.putExtra("userName", clockInfoVo.getUser().getNickname());
            }
            LoginUtils.INSTANCE.ensureLoginDo((userInfoVo) -> {
                ac.startActivity(intent);
                return null;
            });
        });
        // Behaves the same as the avatar tap, so both views lead to the same user page.
        mAuthorTextView.setOnClickListener(view -> {
            // 进入个人中心
            Intent intent = new Intent(ac, UserPageActivity.class);
            intent.putExtra("uid", clockInfoVo.getUser().getId());
            if (clockInfoVo.getUser() != null) {
                intent.putExtra("userName", clockInfoVo.getUser().getNickname());
            }
            LoginUtils.INSTANCE.ensureLoginDo((userInfoVo) -> {
                ac.startActivity(intent);
                return null;
            });
        });
        // This runs outside the null check at 183, so it checks the user itself.
        if (clockInfoVo.getUser() != null) {
            UserNameColorUtil.changeTextColorByHonorLevel(mAuthorTextView, clockInfoVo.getUser().getHonorLevel(), ac);
        }
        // A tap anywhere on the row body opens the record detail screen with this record's id.
        mItemLayout.setOnClickListener(view -> {
            Intent intent = new Intent(ac, ClockRecordTerminalActivity.class);
            intent.putExtra("recordId", clockInfoVo.getId());
            ac.startActivity(intent);
        });
        // The creation time is formatted by ServerTimeProvider's recent-display formatter.
        mClockTimeTextView.setText(ServerTimeProvider.getRecentDisplayTimeStr(clockInfoVo.getCreateTimeDate()));
        // A blank feeling (null, empty or whitespace) hides the comment view, so a recycled row
        // never keeps showing an older record's text.
        if (StringUtils.isNotBlank(clockInfoVo.getFeeling())) {
            mClockCommentTextView.setVisibility(View.VISIBLE);
            mClockCommentTextView.setText(clockInfoVo.getFeeling());
        } else {
            mClockCommentTextView.setVisibility(View.GONE);
        }
        // The summary follows the same optional-part rules as share, but without the author
        // prefix.
        String content = "学码学习打卡第" + clockInfoVo.getClockDay() + "天，刷题" + clockInfoVo.getDoneQuestionCount() + "道";
        if (clockInfoVo.getSubmissionCount() > 0) {
            content += "，提交代码" + clockInfoVo.getSubmissionCount() + "次";
        }
        if (clockInfoVo.getVodCount() > 0) {
            content += ("，学习课程" + clockInfoVo.getVodCount() + "节");
        }
        mClockInfoTextView.setText(content);
        // Every visual state is set in both branches, so values from a previously bound record
        // never linger.
        if (clockInfoVo.isLiked()) {
            mLikeImageView.setImageResource(R.drawable.icon_clock_liked);
        } else {
            mLikeImageView.setImageResource(R.drawable.icon_clock_like);
        }
        if (clockInfoVo.getCommentCount() > 0) {
            mCommentCntTextView.setVisibility(View.VISIBLE);
            mCommentCntTextView.setText(clockInfoVo.getCommentCount() + "");
        } else {
            mCommentCntTextView.setVisibility(View.GONE);
        }
        if (clockInfoVo.getLikeCnt() > 0) {
            mLikeTextView.setVisibility(View.VISIBLE);
            mLikeTextView.setText(clockInfoVo.getLikeCnt() + "");
        } else {
            mLikeTextView.setVisibility(View.GONE);
        }
        // The comment icon uses its selected variant when isHostComment is true.
        if (clockInfoVo.isHostComment()) {
            mCommnetCntImageView.setImageResource(R.drawable.icon_clock_comment_selected);
        } else {
            mCommnetCntImageView.setImageResource(R.drawable.icon_clock_comment);
        }
        // Listeners are reinstalled on every bind so they capture this entry rather than the one a
        // recycled holder showed before.
        mLikeLayout.setOnClickListener(view -> {
            like(clockInfoVo, ac);
        });
        mShareLayout.setOnClickListener(view -> {
            share(clockInfoVo, ac);
        });
        mCommentLayout.setOnClickListener(view -> {
            Intent intent = new Intent(ac, ClockRecordTerminalActivity.class);
            intent.putExtra("recordId", clockInfoVo.getId());
            // Opens the same detail screen as the row tap, with addComment set to true.
            intent.putExtra("addComment", true);
            ac.startActivity(intent);
        });
    }
}

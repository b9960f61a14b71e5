/*
 * Supplies the tool button lists for the publish editor's bottom bar: one list for the panel and
 * two quick-tool rows, one for the closed state and one for the expanded state. Each getter builds
 * new entity objects on every call. Changes a caller makes to returned entities, such as setName,
 * never reach later calls.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomCircleToolEntity;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class FeedBottomConstants {

    /**
     * The single shared instance; the private constructor prevents others.
     */
    @NotNull
    public static final FeedBottomConstants INSTANCE = new FeedBottomConstants();

    private FeedBottomConstants() {
    }

    @NotNull
    public final List<FeedBottomToolsEntity> getPANEL_TOOLS() {
        // The circle tool is a FeedBottomCircleToolEntity, so it is built with its no-argument
        // constructor and filled through setters rather than through the shared constructor.
        FeedBottomToolsEntity circleTool = new FeedBottomCircleToolEntity();
        circleTool.setType(FeedBottomToolType.CIRCLE);
        circleTool.setName("圈子");
        circleTool.setImg(R.drawable.ic_editor_circle_v1);
        // In list order: image, clock, circle, mood, then publish post.
        return CollectionsKt.listOf(
                new FeedBottomToolsEntity(FeedBottomToolType.IMAGE, "图片", R.drawable.ic_editor_image_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.CLOCK, "打卡", R.drawable.ic_editor_calendar_v1, false, null, false, null, 120, null),
                circleTool,
                new FeedBottomToolsEntity(FeedBottomToolType.MOOD, "心情", R.drawable.ic_editor_mood_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.PUBLISH_POST, "写文章", R.drawable.ic_editor_post_publish, false, null, false, null, 120, null)
        );
    }

    @NotNull
    public final List<FeedBottomToolsEntity> getQUICK_TOOLS_CLOSED() {
        // Only the AI image entries pass true as the fourth argument, both here and in the
        // expanded row, and they also pass a different trailing value.
        return CollectionsKt.listOf(
                new FeedBottomToolsEntity(FeedBottomToolType.AI_IMG, "AI配图", R.drawable.ic_editor_aiimg_v1, true, null, false, null, 112, null),
                new FeedBottomToolsEntity(FeedBottomToolType.VOTE, "投票", R.drawable.ic_editor_vote_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.SALARY, "爆薪资", R.drawable.ic_editor_money_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.INNER_REFERRAL, "发内推", R.drawable.ic_editor_internal_referral_v1, false, null, false, null, 120, null)
        );
    }

    @NotNull
    public final List<FeedBottomToolsEntity> getQUICK_TOOLS_EXPEND() {
        // Compared with the closed row, this one adds emoji at the front and moves AI image from
        // first to fourth; vote, salary and referral keep their relative order.
        return CollectionsKt.listOf(
                new FeedBottomToolsEntity(FeedBottomToolType.EMOJI, "表情", R.drawable.ic_editor_emoji_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.VOTE, "投票", R.drawable.ic_editor_vote_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.SALARY, "爆薪资", R.drawable.ic_editor_money_v1, false, null, false, null, 120, null),
                new FeedBottomToolsEntity(FeedBottomToolType.AI_IMG, "AI配图", R.drawable.ic_editor_aiimg_v1, true, null, false, null, 112, null),
                new FeedBottomToolsEntity(FeedBottomToolType.INNER_REFERRAL, "发内推", R.drawable.ic_editor_internal_referral_v1, false, null, false, null, 120, null)
        );
    }
}

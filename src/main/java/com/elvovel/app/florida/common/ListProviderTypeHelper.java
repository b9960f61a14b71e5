/*
 * Registers, in one pass, which list item provider class handles each entity class, by handing
 * every pair to ItemProviderRegistry.INSTANCE. It runs when
 * AppRCTypeHelper.Companion.registerAppRCType calls init, right after the numeric type table is
 * passed to CommonItemDataV2, so one entity class can appear in both places. For example, code 217
 * maps to RecommendAd there, and RecommendAd is paired with NCCommonRecommendAdItemProvider here.
 * Three entity classes, Skeleton, Job and TagToCompany, are each given two providers.
 */
package com.elvovel.app.florida.common;

import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd;
import com.elvovel.app.florida.common.bean.CompanyJob;
import com.elvovel.app.florida.common.bean.RecommendAd;
import com.elvovel.app.florida.common.bean.RecommendLive;
import com.elvovel.app.florida.common.bean.UserComment;
import com.elvovel.app.florida.common.widget.FeedPublishGuideItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonCircleCardItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonCommentItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonCompanyItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonCompanyJobItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonDeliveryItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonJobVideoItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonListVideoItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonLiveItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonPaperV2ItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonQuestionTopicItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonQuestionV2ItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonRecommendAdItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2;
import com.elvovel.app.florida.common.widget.NCCommonUserV2ItemProvider;
import com.elvovel.app.florida.common.widget.NCContentCreativityAdItemProvider;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel;
import com.elvovel.app.florida.modules.homePageV3.widget.HomeExperienceCompanyItemProvider;
import com.elvovel.app.florida.modules.jobSearch.view.adapter.provider.JobSearchCompanyItemProvider;
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobExamCheckDetailProvider;
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobExamHeaderProvider;
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobExamSubjectProvider;
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobOfficalReplenishCardProvider;
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.JobRecruitTabExchangeGuideProvider;
import com.elvovel.app.florida.modules.live.job.adapter.LiveRoomJobItemProvider;
import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv;
import com.elvovel.app.florida.modules.message.bean.Conversation;
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv;
import com.elvovel.app.florida.modules.message.holder.MessageSkeletonItemProvider;
import com.elvovel.app.florida.modules.message.holder.NCBossMsgSummaryEntranceProvider;
import com.elvovel.app.florida.modules.message.holder.NCMsgItemProvider;
import com.elvovel.app.florida.modules.message.holder.NCNowpickEntranceProvider;
import com.elvovel.app.florida.modules.nowpick.chat.bean.NPJobAssistantMsg;
import com.elvovel.app.florida.modules.nowpick.chat.holder.NPConvItemProvider;
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionTerminalV2CommentProvider;
import com.elvovel.app.florida.modules.userPage.entity.UserDeliveryVo;
import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nc_core.entity.feed.v1.CircleCard;
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo;
import com.elvovel.app.nc_core.entity.feed.v1.Paper;
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard;
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany;
import com.elvovel.app.nc_core.entity.feed.v1.Video;
import com.elvovel.app.nc_core.entity.feed.v2.ContentCreativityAd;
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo;
import com.elvovel.app.nc_core.entity.feed.v2.Moment;
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob;
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief;
import com.elvovel.app.nc_core.entity.job.Job;
import com.elvovel.app.nc_core.entity.job.JobUIV2;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.CheckDetail;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamInfo;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamSubject;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobOfficalReplenishCard;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitTabExchangeTip;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.SearchCompanyInJobList;
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic;

import unnamed.ItemProviderRegistry;
import unnamed.JobEmptyTipProvider;
import unnamed.NCCommonJobItemProvider;
import unnamed.NCFeedAdBinder;
import unnamed.JobCardItemProvider;
import androidx.annotation.NonNull;
import unnamed.OfficialJobItemProvider;
import unnamed.SkeletonItemProvider;

public final class ListProviderTypeHelper {
    /**
     * The shared instance; the private constructor means init can only be reached through it.
     */
    @NonNull
    public static final ListProviderTypeHelper INSTANCE = new ListProviderTypeHelper();

    private ListProviderTypeHelper() {
    }

    /**
     * Makes thirty-eight registerProvider calls, one per line, with no checks and no return value.
     * The pairs reach the registry in the order written, and calling init again repeats every
     * call.
     */
    public final void init() {
        // Keeps the registry singleton in a local so every call below targets the same object.
        ItemProviderRegistry registry = ItemProviderRegistry.INSTANCE;
        // The first of two providers for Skeleton. The pair with MessageSkeletonItemProvider
        // follows, so the registry receives SkeletonItemProvider first.
        registry.registerProvider(Skeleton.class, SkeletonItemProvider.class);
        // The second Skeleton provider. Swapping these two lines changes which pair reaches the
        // registry first.
        registry.registerProvider(Skeleton.class, MessageSkeletonItemProvider.class);
        // ContentVo and Moment come from the feed v2 entity package.
        registry.registerProvider(ContentVo.class, NCCommonContentItemProvider.class);
        registry.registerProvider(Moment.class, NCCommonMomentItemProvider.class);
        // SubjectCard, ListQuestion, Paper, UserBrief and TagToCompany are also keys in
        // AppItemModelTypeConverterHelper's converter table, so renaming one of these classes
        // affects both registrations.
        registry.registerProvider(SubjectCard.class, NCCommonSubjectItemProviderV2.class);
        registry.registerProvider(QuestionTopic.class, NCCommonQuestionTopicItemProvider.class);
        registry.registerProvider(ListQuestion.class, NCCommonQuestionV2ItemProvider.class);
        // Job is code 3010 in AppRCTypeHelper and gets two providers here, NCCommonJobItemProvider
        // first and LiveRoomJobItemProvider second.
        registry.registerProvider(Job.class, NCCommonJobItemProvider.class);
        registry.registerProvider(Job.class, LiveRoomJobItemProvider.class);
        registry.registerProvider(Paper.class, NCCommonPaperV2ItemProvider.class);
        registry.registerProvider(UserBrief.class, NCCommonUserV2ItemProvider.class);
        // TagToCompany also gets two providers, NCCommonCompanyItemProvider first and
        // HomeExperienceCompanyItemProvider second.
        registry.registerProvider(TagToCompany.class, NCCommonCompanyItemProvider.class);
        registry.registerProvider(TagToCompany.class, HomeExperienceCompanyItemProvider.class);
        // RecommendAd and RecommendLive, below, are codes 217 and 218 in AppRCTypeHelper's type
        // table.
        registry.registerProvider(RecommendAd.class, NCCommonRecommendAdItemProvider.class);
        registry.registerProvider(Video.class, NCCommonListVideoItemProvider.class);
        // JobVideo gets its own provider, separate from the one for Video on the line above.
        registry.registerProvider(JobVideo.class, NCCommonJobVideoItemProvider.class);
        registry.registerProvider(RecommendLive.class, NCCommonLiveItemProvider.class);
        // NCFeedAd comes from the ad platform module and is paired with a binder class rather than
        // a class named as a provider.
        registry.registerProvider(NCFeedAd.class, NCFeedAdBinder.class);
        registry.registerProvider(ContentCreativityAd.class, NCContentCreativityAdItemProvider.class);
        // Job list entries from the nowpick jobV3 entity package start here and run through
        // CheckDetail.
        registry.registerProvider(SearchCompanyInJobList.class, JobSearchCompanyItemProvider.class);
        registry.registerProvider(CompanyJob.class, NCCommonCompanyJobItemProvider.class);
        registry.registerProvider(JobEmptyTip.class, JobEmptyTipProvider.class);
        registry.registerProvider(JobRecruitTabExchangeTip.class, JobRecruitTabExchangeGuideProvider.class);
        registry.registerProvider(JobOfficalReplenishCard.class, JobOfficalReplenishCardProvider.class);
        // JobUIV2 and OfficialJob match codes 3011 and 3030 in AppRCTypeHelper's type table.
        registry.registerProvider(JobUIV2.class, JobCardItemProvider.class);
        registry.registerProvider(OfficialJob.class, OfficialJobItemProvider.class);
        registry.registerProvider(JobExamInfo.class, JobExamHeaderProvider.class);
        registry.registerProvider(JobExamSubject.class, JobExamSubjectProvider.class);
        registry.registerProvider(CheckDetail.class, JobExamCheckDetailProvider.class);
        // Message list entries: two summary entrance types, the conversation item, and the nowpick
        // job assistant message.
        registry.registerProvider(NowpickLastConv.class, NCNowpickEntranceProvider.class);
        registry.registerProvider(BossMsgLastConv.class, NCBossMsgSummaryEntranceProvider.class);
        registry.registerProvider(Conversation.class, NCMsgItemProvider.class);
        registry.registerProvider(NPJobAssistantMsg.class, NPConvItemProvider.class);
        // This Comment is the question bean from models.beans.question. It is distinct from
        // UserComment on the next line, which is code 212 in AppRCTypeHelper.
        registry.registerProvider(Comment.class, QuestionTerminalV2CommentProvider.class);
        registry.registerProvider(UserComment.class, NCCommonCommentItemProvider.class);
        // The key is the nested class UserDeliveryVo.DeliverData, not UserDeliveryVo itself.
        registry.registerProvider(UserDeliveryVo.DeliverData.class, NCCommonDeliveryItemProvider.class);
        registry.registerProvider(CircleCard.class, NCCommonCircleCardItemProvider.class);
        // FeedPublishGuideModel is code 252 in AppRCTypeHelper; as the last call, it is the final
        // pair the registry receives.
        registry.registerProvider(FeedPublishGuideModel.class, FeedPublishGuideItemProvider.class);
    }
}

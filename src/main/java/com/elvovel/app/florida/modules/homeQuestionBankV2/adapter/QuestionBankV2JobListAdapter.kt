/*
 * Adapter that turns one PaperMenuLevel3 into a list of job categories, with an optional VIP
 * banner row at position 0 ahead of one row per parent tag. getItemCount, getItemViewType and
 * onBindViewHolder all apply the same one-row offset whenever hasVipBanner is true, so row
 * position minus one gives the parent tag index. Each tag's displayType picks between a shimmering
 * skeleton row and a data row, and the banner row comes from hasVipBanner. A data row lists its
 * child tags in a nested Level4Adapter and animates open or shut on tap, keeping the open state in
 * the tag's expanded flag. setData replaces the whole model, and refreshBanner only patches row 0
 * after setData has supplied a non-null model.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.ExpandAnimator
import unnamed.ServiceRouter
import com.elvovel.app.nc_core.utils.NCFeatureUtils as TextJoiner
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.ViewUtils
import com.elvovel.app.florida.databinding.ItemQuestionbankv2ListBinding
import com.elvovel.app.florida.databinding.ItemSkeletonQuestionBankBinding
import com.elvovel.app.florida.databinding.LayoutQuestionbankv2VipAdBinding
import com.elvovel.app.florida.modules.homeQuestionBankV2.QuestionbankV2ViewModel
import unnamed.PathTracker
import unnamed.QuestionBankTracker
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankExpandRecyclerView
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankVipUnderLineTextView
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout
import com.elvovel.app.router.vip.service.VIPService

/**
 * context must be a FragmentActivity for the "立即开通" tap to open the VIP dialog, otherwise that tap
 * does nothing. paperType is handed to every nested Level4Adapter. When mUserIntelligent or its
 * questionJobId is null, the trial and analysis taps do nothing, though tracking still fires.
 */
class QuestionBankV2JobListAdapter(
    private val context: Context,
    private val viewModel: QuestionbankV2ViewModel,
    private var paperType: Int = 0,
    private val mUserIntelligent: UserIntelligent?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData is called, and null means the list has no rows. The adapter also
     * changes this object in place, through refreshBanner and through each tag's expanded flag.
     */
    private var mPaperMenuInfo: PaperMenuLevel3? = null

    // mPaperMenuInfo数据中是否有banner数据
    private val hasVipBanner: Boolean
        get() = mPaperMenuInfo?.showVipBanner() ?: false

    /**
     * The banner adds one row on top of the parent tags. For example, three parentTags plus a
     * banner gives 4 rows and without a banner gives 3. A banner with null parentTags gives 1 row.
     */
    override fun getItemCount(): Int {
        return if (hasVipBanner) (mPaperMenuInfo?.parentTags?.size ?: 0) + 1
        else mPaperMenuInfo?.parentTags?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasVipBanner) {
            return PaperMenuLevel3.DisplayType.VIP_BANNER.value
        }
        // Removes the banner offset, so with a banner, position 2 reads parentTags[1].
        val index = if (hasVipBanner) position - 1 else position
        // An index outside parentTags, or a tag whose displayType is null, falls back to DATA and
        // so binds as a normal data row.
        return if (mPaperMenuInfo?.parentTags?.size?.let { it > index } == true) {
            mPaperMenuInfo?.parentTags?.get(index)?.displayType?.value ?: PaperMenuLevel3.DisplayType.DATA.value
        } else {
            PaperMenuLevel3.DisplayType.DATA.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 骨架屏
        if (holder is QuestionBankV2SkeletonViewHolder) {
            // Only the shimmer's duration and angle are set here. Starting and stopping the
            // shimmer happens in the attach and detach callbacks further down.
            holder.shimmerLayout.setShimmerAnimationDuration(1000)
            holder.shimmerLayout.setShimmerAngle(20)

        } else if (holder is QuestionBankV2VipBannerViewHolder) {
            // 是否体验过试卷
            val isExperienced =
                mPaperMenuInfo?.banner?.let { it.bannerStatus != null && it.bannerStatus == 2 } ?: false

            // Built on every bind and captured by the goTV listener below, so the exposure event
            // and the click event carry the same clickPushStatus_var. Because the exposure event
            // is sent on every bind, a rebind of row 0, such as from refreshBanner, sends it
            // again.
            val trackData = QuestionBankTracker.getQuestionBankTrackMap(PathTracker.getThisPathName(), mUserIntelligent)
                .toMutableMap().apply {
                    put("clickPushStatus_var", if (isExperienced) "已体验" else "未体验")
                }
            Gio.track("SEResourceBitView", trackData)

            // The close icon shows only when the banner's close flag is true. Tapping it only
            // calls viewModel.closeVipBanner(true) and does not change the adapter itself.
            if (mPaperMenuInfo != null && mPaperMenuInfo?.banner != null
                && mPaperMenuInfo!!.banner!!.close
            ) {
                ViewUtils.visible(holder.closeIV)
                holder.closeIV.setOnClickListener {
                    // 关闭vip banner
                    viewModel.closeVipBanner(true)
                }
            } else {
                ViewUtils.gone(holder.closeIV)
            }
            // The prompt and the button text both switch on the same isExperienced flag, so the
            // two always match.
            holder.contentTV.text =
                if (isExperienced) "开通会员解锁新题" else "名企新题限时免费体验"
            holder.goTV.text =
                if (isExperienced) "立即开通" else "立即体验"
            // The analysis link appears only after the user has had the trial. It calls
            // makeVipTrialPaper with false, while the not-yet-experienced goTV tap passes true.
            if (isExperienced) {
                ViewUtils.visible(holder.analysisTV)
                holder.analysisTV.setOnClickListener {
                    // 获取该试卷的做题解析
                    mUserIntelligent?.questionJobId?.let { questionJobId ->
                        viewModel.makeVipTrialPaper(questionJobId.toString(), false)
                    }
                }
            } else {
                ViewUtils.gone(holder.analysisTV)
            }
            // The listener is set again on every bind, so a recycled banner holder always acts on
            // the current isExperienced value and trackData rather than stale ones.
            holder.goTV.setOnClickListener {
                if (isExperienced) {
                    // 如果已体验，则跳转到开通会员页面
                    (context as? FragmentActivity)?.let { activity ->
                        ServiceRouter.getServiceProvider(VIPService::class.java)?.showVIPDialog(
                            activity,
                            "2",
                            "体验资源位"
                        )
                    }

                } else {
                    // 如果未体验，则调用体验层接口
                    mUserIntelligent?.questionJobId?.let { questionJobId ->
                        viewModel.makeVipTrialPaper(questionJobId.toString(), true)
                    }
                }

                // 点击埋点
                Gio.track("SEResourceBitClick", trackData)
            }

        } else if (holder is QuestionBankV2JobListViewHolder) {
            // Uses the same banner offset as getItemViewType. A null model or a null parentTags
            // gives a null tag, and the row is then left exactly as it was last bound.
            val tag = mPaperMenuInfo?.parentTags?.get(if (hasVipBanner) position - 1 else position)
            if (tag != null) {
                holder.titleTv.text = tag.name
                // 标签展示展开逻辑
                if (tag.rankPaperYear.length > 0 && tag.rankPracticeDay.length > 0) {
                    // 都大于0
                    holder.tag1Tv.visibility = View.VISIBLE
                    holder.tag2Tv.visibility = View.VISIBLE
                    // 设置标签文本
                    holder.tag1Tv.text = "考最多"
                    holder.tag1Tv.setTextColor(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostexam_text))
                    holder.tag1Tv.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostexam_bg))
                    holder.tag2Tv.text = "练最多"
                    holder.tag2Tv.setTextColor(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostpractice_text))
                    holder.tag2Tv.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostpractice_bg))
                } else if (tag.rankPaperYear.length > 0 || tag.rankPracticeDay.length > 0) {
                    // 一个大于0 一个不大于0
                    holder.tag1Tv.visibility = View.VISIBLE
                    holder.tag2Tv.visibility = View.GONE
                    if (tag.rankPaperYear.length > 0) {
                        holder.tag1Tv.text = "考最多"
                        holder.tag1Tv.setTextColor(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostexam_text))
                        holder.tag1Tv.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostexam_bg))
                    } else {
                        holder.tag1Tv.text = "练最多"
                        holder.tag1Tv.setTextColor(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostpractice_text))
                        holder.tag1Tv.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.questionbank_intelligent_list_card_tag_mostpractice_bg))
                    }
                } else {
                    // 都不大于0
                    holder.tag1Tv.visibility = View.GONE
                    holder.tag2Tv.visibility = View.GONE
                }

                // The row's short names are passed to TextJoiner.join with the separator "、", and
                // the result fills the subtitle shown while the row is collapsed.
                holder.subsTv.text = TextJoiner.join(tag.shortName, "、")
                val texts = arrayListOf<CharSequence>(
                    "共${tag.questionNum}题",
                    "已练习${tag.totalUserDone}题"
                )
                // A null memberQuestionNum counts as 0, so no third part is added. For example,
                // questionNum 50, totalUserDone 10 and memberQuestionNum 5 give three parts, the
                // last being "5会员题" coloured vip2_orange across its whole length.
                if ((tag.memberQuestionNum ?: 0) > 0) {
                    val memberNumSpannableString = SpannableString("${tag.memberQuestionNum}会员题")
                    memberNumSpannableString.setSpan(
                        ForegroundColorSpan(ValuesUtils.getColor(R.color.vip2_orange)),
                        0,
                        memberNumSpannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    texts.add(memberNumSpannableString)
                }
                holder.countsTv.text =
                    TextJoiner.appendDividerBetweenInfos(texts, context)

                // 进行处理，取出该一级标签下的所有子级标签
                val subChildTags = arrayListOf<PaperMenuLevel3.ChildTagVo>()
                // Rebuilt on every bind by scanning every childTags entry for a parentId equal to
                // this tag's id. A tag with no children gets an empty nested list.
                val allChildTags = mPaperMenuInfo?.childTags ?: emptyList()
                allChildTags.forEach {
                    if (it.parentId == tag.id) {
                        subChildTags.add(it)
                    }
                }
                // 内层 RecyclerView (level4ListRv) 的适配器
                if (holder.level4ListRv.adapter == null) {
                    holder.level4ListRv.apply {
                        layoutManager = LinearLayoutManager(context)
                        isNestedScrollingEnabled = false
                        adapter = Level4Adapter(subChildTags, paperType)

                        // 添加间距
                        if (itemDecorationCount == 0) {
                            addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(
                                    outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State
                                ) {
                                    val adapter = parent.adapter ?: return
                                    val position = parent.getChildAdapterPosition(view)
                                    if (position < adapter.itemCount - 1) {
                                        outRect.bottom =
                                            DensityUtils.dp2px(context, 8f)
                                    }
                                }
                            })
                        }
                    }
                } else {
                    (holder.level4ListRv.adapter as Level4Adapter).setData(subChildTags)
                }
                // This draws the resting state straight from tag.expanded, with no animation.
                // Expanded rotates the arrow to 180, hides the subtitle and lets listFL wrap its
                // content. Collapsed pins listFL's height to 0, which hides the nested list.
                if (tag.expanded) {
                    holder.expandIv.rotation = 180F
                    holder.subsTv.visibility = View.GONE
                    holder.listFL.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.titleTv.setTextColor(ValuesUtils.getColor(R.color.questionbankv2_list_card_expand_text))
                    holder.listFL.requestLayout()
                } else {
                    holder.expandIv.rotation = 0F
                    holder.listFL.layoutParams.height = 0
                    holder.subsTv.visibility = View.VISIBLE
                    holder.titleTv.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                    holder.listFL.requestLayout()
                }
                // Counts are made visible on every bind, which undoes a hidden state left from a
                // collapse animation on a recycled holder.
                holder.countsTv.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    // Measures the nested list at its current width with an AT_MOST height bound.
                    // This lets expandHeight report its full content height before the animation
                    // starts, even when listFL is currently 0 high.
                    val childrenSpec = View.MeasureSpec.makeMeasureSpec(
                        holder.level4ListRv.width,
                        View.MeasureSpec.EXACTLY
                    )
                    val parentSpec = View.MeasureSpec.makeMeasureSpec(
                        536870912,
                        View.MeasureSpec.AT_MOST
                    )

                    val cHolder = holder as QuestionBankV2JobListViewHolder
                    cHolder.level4ListRv.measure(childrenSpec, parentSpec)
                    val targetHeight = cHolder.level4ListRv.expandHeight
                    // The animator gets listFL, the range from 0 to targetHeight, and a starting
                    // height of targetHeight if the row is open or 0 if it is shut.
                    val animator = ExpandAnimator(
                        cHolder.listFL, 0, targetHeight,
                        if (tag.expanded) targetHeight else 0
                    )
                    // Rotates the arrow to 180 times the fraction. Progress below 100 becomes a
                    // colour fraction of progress/100 when tag.expanded is true and 1 minus that
                    // when it is false. For example, progress 25 gives 0.25 or 0.75. At 100 and
                    // above the value snaps to 1 or 0. The flag is read each time the callback
                    // runs.
                    animator.updateListener = { fraction, progress ->
                        (holder as QuestionBankV2JobListViewHolder).expandIv.rotation =
                            180 * fraction
                        val process = if (progress < 100L) {
                            if (tag.expanded) {
                                progress.toFloat() / 100L.toFloat()
                            } else {
                                1.0F - progress.toFloat() / 100L.toFloat()
                            }
                        } else {
                            if (tag.expanded) 1.0F else 0.0F
                        }

                        val currentColor = TextJoiner.getCurrentColor(
                            process,
                            ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text),
                            ValuesUtils.getColor(R.color.questionbankv2_list_card_expand_text),
                        )
                        (holder as QuestionBankV2JobListViewHolder).titleTv.setTextColor(currentColor)
                    }

                    // Shows the counts line again, which the collapse branch below hides when it
                    // starts the animation.
                    animator.foldedCallback = {
                        (holder as QuestionBankV2JobListViewHolder).countsTv.visibility =
                            View.VISIBLE
                    }
                    // Once an expand finishes, this sets listFL back to WRAP_CONTENT, the same
                    // state onBindViewHolder gives an expanded row.
                    animator.finishCallback = {
                        if (tag.expanded) {
                            (holder as QuestionBankV2JobListViewHolder).listFL.layoutParams.height =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            (holder as QuestionBankV2JobListViewHolder).listFL.requestLayout()
                        }
                    }
                    // 启动动画
                    if (tag.expanded) {
                        // On collapse the flag is flipped before start(false), the subtitle shows
                        // at once, and the counts stay hidden until foldedCallback runs. On
                        // expand, start(true) runs first and the flag is set afterwards.
                        tag.expanded = false
                        cHolder.subsTv.visibility = View.VISIBLE
                        cHolder.countsTv.visibility = View.GONE
                        animator.start(false)
                    } else {
                        cHolder.subsTv.visibility = View.GONE
                        animator.start(true)
                        tag.expanded = true
                    }
                }
            }
        }
    }

    /**
     * Only SKELETON and VIP_BANNER get their own layouts. Every other view type value inflates the
     * normal data row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            PaperMenuLevel3.DisplayType.SKELETON.value -> {  // 骨架屏
                val commonBinding = ItemSkeletonQuestionBankBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                holder = QuestionBankV2SkeletonViewHolder(commonBinding)
            }

            PaperMenuLevel3.DisplayType.VIP_BANNER.value -> {   // vip banner
                val commonBinding = LayoutQuestionbankv2VipAdBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                holder = QuestionBankV2VipBannerViewHolder(commonBinding)
            }

            else -> {   // 正常数据
                val commonBinding = ItemQuestionbankv2ListBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                holder = QuestionBankV2JobListViewHolder(commonBinding)
            }
        }
        return holder
    }

    // 视图attached/detached回调 -- start
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The shimmer runs only while the row is attached to the window. The matching detach
        // callback stops it, so rows scrolled off screen do not keep animating.
        super.onViewAttachedToWindow(holder)
        if (holder is QuestionBankV2SkeletonViewHolder) {
            holder.shimmerLayout.startShimmerAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is QuestionBankV2SkeletonViewHolder) {
            holder.shimmerLayout.stopShimmerAnimation()
        }
    }
    // 视图attached/detached回调 -- end

    /**
     * 更新顶部Banner
     */
    fun refreshBanner(banner: PaperMenuLevel3.Banner?) {
        if (mPaperMenuInfo == null) {
            return
        }
        if (mPaperMenuInfo?.banner == null && banner != null) {
            // 原来没有banner，现在有banner，插入
            mPaperMenuInfo?.banner = banner
            notifyItemInserted(0)
        } else if ((mPaperMenuInfo?.banner != null && banner != null) && (mPaperMenuInfo?.banner != null && !mPaperMenuInfo!!.banner!!.equals(
                banner
            ))) {
            // 原来有banner，现在有banner，但是不同，更新
            mPaperMenuInfo?.banner = banner
            notifyItemRangeChanged(0, 1)
        } else if (mPaperMenuInfo?.banner != null && banner == null) {
            // 原来有banner，现在没有banner，移除
            mPaperMenuInfo?.banner = null
            notifyItemRemoved(0)
        }
    }


    /**
     * Replaces the whole model and redraws every row. Passing null, the default, empties the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(paperMenuInfo: PaperMenuLevel3? = null, ) {
        this.mPaperMenuInfo = paperMenuInfo
        notifyDataSetChanged()
    }

    /**
     * Caches the bound views once per holder, so binding does not look them up again.
     */
    class QuestionBankV2JobListViewHolder(binding: ItemQuestionbankv2ListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleTv: TextView = binding.tvItemQuestionbankv2ListTitle
        val tag1Tv: TextView = binding.tvItemQuestionbankv2ListTitleTag1
        val tag2Tv: TextView = binding.tvItemQuestionbankv2ListTitleTag2
        val subsTv: TextView = binding.tvItemQuestionbankv2ListSubs
        val countsTv: TextView = binding.tvItemQuestionbankv2ListCounts
        val expandIv: ImageView = binding.ivItemQuestionbankv2ListExpand
        val listFL: FrameLayout = binding.flList
        val level4ListRv: QuestionBankExpandRecyclerView = binding.rvItemQuestionbankv2List
    }

    /**
     * Holds the banner row's views. onBindViewHolder sets the content and button text, the close
     * icon and the analysis link.
     */
    class QuestionBankV2VipBannerViewHolder(binding: LayoutQuestionbankv2VipAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleTV: TextView = binding.tvTitle
        val contentTV: TextView = binding.tvContent
        val analysisTV: QuestionBankVipUnderLineTextView = binding.tvAnalysis
        val closeIV: ImageView = binding.ivClose
        val goTV: TextView = binding.tvGo
    }


    /**
     * Skeleton rows only need the shimmer container, which the adapter starts and stops as the row
     * attaches and detaches.
     */
    class QuestionBankV2SkeletonViewHolder(binding: ItemSkeletonQuestionBankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val shimmerLayout: ShimmerLayout = binding.slShimmerRoot
    }
}

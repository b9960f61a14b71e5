/*
 * Shows a RecyclerView list of practice topic rows from a PaperMenuLevel3, with an optional VIP
 * banner at adapter position 0 and ten shimmer skeleton rows while loading. setData or
 * showSkeleton replaces the whole model, and refreshBanner inserts, updates or removes only the
 * header row. Each data row is bound with its tags, counts and paid badge, plus a nested
 * IntelligentLevel4Adapter list of the child tags whose parentId matches the row. Tapping a row
 * measures that nested list and animates its frame open or shut, flipping the row's expanded flag
 * that later binds read. Banner and row binds report view and click events through Gio.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.rv

import android.annotation.SuppressLint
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
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.databinding.ItemIntelligentBanksListBinding
import com.elvovel.app.ncquestionbank.databinding.ItemIntelligentBanksSkeletonBinding
import com.elvovel.app.ncquestionbank.databinding.ItemIntelligentVipBannerBinding
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.IntelligentBanksViewModel
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankExpandRecyclerView
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.widget.QuestionBankVipUnderLineTextView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout
import com.elvovel.app.router.vip.service.VIPService
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import unnamed.ExpandAnimator
import unnamed.PageStackTracker
import unnamed.QuestionBankPagerHelper
import unnamed.QuestionBankTrackHelper
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.visible

class IntelligentListAdapter(
    private val viewModel: IntelligentBanksViewModel,
    private var position: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The single model for every row; null means an empty list, and hasVipBanner, getItemCount and
     * every bind read it live, so it must be replaced through setData or showSkeleton to keep
     * notifications in step.
     */
    private var menuLevel3: PaperMenuLevel3? = null
    val hasVipBanner: Boolean
        get() = menuLevel3?.showVipBanner() == true
    /**
     * Holds the nested adapter of whichever data row was bound most recently, not one per row; it
     * is overwritten on each data-row bind.
     */
    var level4Adapter: IntelligentLevel4Adapter? = null

    /**
     * Created once on first showSkeleton and reused by later calls, so the same ten placeholder
     * objects are shared each time.
     */
    private val mSkeletonList: ArrayList<PaperMenuLevel3.ParentTag> by lazy { createSkeletonList() }

    /**
     * Holds the views of a data row, including the frame whose height the expand animation drives
     * and the nested list inside it.
     */
    class IntelligentBanksListViewHolder(val binding: ItemIntelligentBanksListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleTv: TextView = binding.titleText
        val tagFlex: NCRouterNetTagFlexView = binding.flexTag
        val subsTv: TextView = binding.subsText
        val countsTv: TextView = binding.countText
        val expandIv: ImageView = binding.expandIcon
        val listFL: FrameLayout = binding.listFrame
        val level4ListRv: QuestionBankExpandRecyclerView = binding.recyclerList
    }

    class IntelligentBanksSkeletonViewHolder(val binding: ItemIntelligentBanksSkeletonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val shimmerLayout: ShimmerLayout = binding.shimmerLayout
    }

    class IntelligentVipBannerViewHolder(val binding: ItemIntelligentVipBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleTV: TextView = binding.titleText
        val contentTV: TextView = binding.contentText
        val analysisTV: QuestionBankVipUnderLineTextView = binding.analysisText
        val closeIV: ImageView = binding.closeIcon
        val goTV: TextView = binding.goText
    }

    /**
     * Banner takes one extra slot in front of the parent tags: five parent tags with a banner give
     * six items, and a null model gives zero.
     */
    override fun getItemCount(): Int {
        val paperListSize = menuLevel3?.parentTags?.size ?: 0
        val bannerHeaderSize = if (hasVipBanner) 1 else 0
        return paperListSize + bannerHeaderSize
    }

    override fun getItemViewType(position: Int): Int {
        if (hasVipBanner && position == 0) {
            return PaperMenuLevel3.DisplayType.VIP_BANNER.value
        }
        val items = menuLevel3?.parentTags ?: listOf()
        // Positions past the list fall back to DATA, so an out-of-range position still yields a
        // valid view type instead of throwing. With a banner, positions are shifted by one, as in
        // onBindViewHolder.
        val index = if (hasVipBanner) position - 1 else position
        if (items.size > index) {
            return items[index].displayType.value
        }
        return PaperMenuLevel3.DisplayType.DATA.value
    }

    /**
     * True only when a model is set and its parent tag list is non-empty; a skeleton model also
     * counts, since it carries ten placeholder tags.
     */
    fun hasData(): Boolean = !menuLevel3?.parentTags.isNullOrEmpty()

    fun isSkeletonShowing(): Boolean = menuLevel3?.isSkeleton == true

    /**
     * Skeleton and banner types get their own layouts; any other view type, DATA included,
     * inflates a data row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PaperMenuLevel3.DisplayType.SKELETON.value -> IntelligentBanksSkeletonViewHolder(
                ItemIntelligentBanksSkeletonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            PaperMenuLevel3.DisplayType.VIP_BANNER.value -> IntelligentVipBannerViewHolder(
                ItemIntelligentVipBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            else -> {
                return IntelligentBanksListViewHolder(
                    ItemIntelligentBanksListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Shimmer runs only while a skeleton row is on screen and is stopped again on detach, so
     * recycled or off-screen placeholders do not keep animating.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is IntelligentBanksSkeletonViewHolder) {
            holder.shimmerLayout.startShimmerAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is IntelligentBanksSkeletonViewHolder) {
            holder.shimmerLayout.stopShimmerAnimation()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the shimmer timing is set here (1000 ms, angle 20); the animation itself is started
        // in onViewAttachedToWindow.
        if (holder is IntelligentBanksSkeletonViewHolder) {
            holder.shimmerLayout.apply {
                setShimmerAnimationDuration(1000)
                setShimmerAngle(20)
            }
        } else if (holder is IntelligentVipBannerViewHolder) {
            holder.apply {
                // A bannerStatus of 2 picks the first text of each pair below, shows the
                // underlined analysis link and makes the go button open the VIP dialog instead of
                // requesting a trial paper.
                val isMember = menuLevel3?.banner?.bannerStatus == 2
                val pageName = PageStackTracker.thisPathName
                val qb = "专项练习"
                // The track map is built once per bind and captured by the go-button listener, so
                // the click event reports the status that was current at bind time, and the view
                // event fires on every rebind.
                val map = QuestionBankTrackHelper.getQuestionBankTrackMap(pageName, qb)
                    .toMutableMap().apply {
                        put("clickPushStatus_var", if (isMember) "已体验" else "未体验")
                    }
                Gio.track("SEResourceBitView", map)
                val isUserClosed = menuLevel3?.banner?.close == true
                // The close icon is shown and wired only when the banner's close flag is true;
                // otherwise it is hidden and keeps any earlier listener, which is unreachable
                // while it is gone.
                if (isUserClosed) {
                    closeIV.visible()
                    closeIV.setOnClickListener {
                        viewModel.closeVipBanner(true)
                    }
                } else {
                    closeIV.gone()
                }
                val tips = if (isMember) {
                    "开通会员解锁新题"
                } else {
                    "名企新题限时免费体验"
                }
                contentTV.text = tips
                goTV.text = if (isMember) { "立即开通" } else { "立即体验" }
                if (isMember) {
                    analysisTV.visible()
                    // Asks for a trial paper for the current tab's job with false as the second
                    // argument, while the go button passes true; nothing happens if no tab is
                    // current.
                    analysisTV.setOnClickListener {
                        QuestionBankPagerHelper.INSTANCE.currentTab?.let {
                            viewModel.makeVipTrialPaper(it.questionJobId.toString(), false)
                        }
                    }
                } else {
                    analysisTV.gone()
                }
                goTV.setOnClickListener {
                    if (isMember) {
                        (holder.binding.root.context as? FragmentActivity)?.let {
                            ServiceRouter.getServiceProvider(VIPService::class.java)
                                ?.showVIPDialog(it, "2", "体验资源位")
                        }
                    } else {
                        QuestionBankPagerHelper.INSTANCE.currentTab?.let {
                            viewModel.makeVipTrialPaper(it.questionJobId.toString(), true)
                        }
                    }
                    Gio.track("SEResourceBitClick", map)
                }
            }
        } else if (holder is IntelligentBanksListViewHolder) {
            holder.apply {
                // With no model or no parent tags the row is left unbound. The index is shifted
                // back by one when the banner occupies position 0, matching getItemViewType.
                val data = menuLevel3 ?: return
                val items = data.parentTags ?: return
                val index = if (hasVipBanner) position - 1 else position
                val current = items[index] ?: return
                //  加载title & subs
                titleTv.text = current.name
                // Each common tag contributes its getTag() result only when non-null, so rows
                // whose tags all resolve to null still show an empty, visible flex view.
                if (current.commonTags.isNullOrEmpty()) tagFlex.gone() else {
                    tagFlex.setData(NCNetTagFlexView.NCNetTagFlexViewConfig(
                        list = ArrayList<BaseNetTag>().apply {
                            for (item in current.commonTags) {
                                val list = arrayListOf<BaseNetTag>()
                                item.getTag()?.let { list.add(it) }
                                addAll(list)
                            }
                        },
                    lineHeight = DensityUtils.dp2px(16f, holder.itemView.context),
                    tagPadding = DensityUtils.dp2px(4f, holder.itemView.context),
                    textSize = 10))
                    tagFlex.visible()
                }
                subsTv.text = NCFeatureUtils.join(current.shortName, "、")
                // 构建 countsStr
                val countStrList = arrayListOf<CharSequence>()
                countStrList.add("共${current.questionNum}题")
                countStrList.add("已练习${current.totalUserDone}题")
                // The member count is added only when it is above zero, and the whole text is
                // colored in the VIP title color; for example memberQuestionNum 3 with memberLevel
                // 2 yields the count 3 followed by the 限免 suffix and 会员题.
                if ((current.memberQuestionNum ?: 0) > 0) {
                    val memberSuffix = if (current.memberLevel == 2) {
                        "限免"
                    } else {
                        ""
                    }
                    val text = "${current.memberQuestionNum}${memberSuffix}会员题"
                    val suffixSpanText = SpannableString(text)
                    suffixSpanText.setSpan(
                        ForegroundColorSpan(ValuesUtils.getColor(com.elvovel.app.router.vip.R.color.vip_title_text)),
                        0,
                        suffixSpanText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    countStrList.add(suffixSpanText)
                }
                countsTv.text = NCFeatureUtils.appendDividerBetweenInfos(countStrList, binding.root.context)
                // memberLevel 1 and 2 each show the paid badge with their own label; any other
                // value, null included, hides it so a recycled row does not keep a stale badge.
                when (current.memberLevel) {
                    1 -> {
                        binding.paidTagBinding.titleText.text = "会员"
                        binding.paidTagBinding.root.visible()
                    }
                    2 -> {
                        binding.paidTagBinding.titleText.text = "限免"
                        binding.paidTagBinding.root.visible()
                    }
                    else -> {
                        binding.paidTagBinding.root.gone()
                    }
                }
                // 加载level4
                val level4DataList = (menuLevel3?.childTags ?: listOf())
                    .filterTo(ArrayList()) { it.parentId == current.id }
                // The nested list is set up only the first time a holder is bound; a recycled
                // holder keeps its layout manager and decoration and just receives the new child
                // list through setData.
                if (level4ListRv.adapter == null) {
                    level4ListRv.run {
                        layoutManager = LinearLayoutManager(context)
                        setNestedScrollingEnabled(false)
                        adapter = IntelligentLevel4Adapter(level4DataList, viewModel)
                        // Guards against stacking a second spacing decoration on the same nested
                        // list.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(
                                    outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State
                                ) {
                                    parent.adapter?.let { adapter ->
                                        val childPosition = parent.getChildAdapterPosition(view)
                                        val preMargin = 8
                                        // Every child except the last gets an 8dp bottom gap; with
                                        // three children, positions 0 and 1 get the gap and
                                        // position 2 gets none.
                                        if (childPosition < adapter.itemCount - 1) {
                                            outRect.bottom = DensityUtils.dp2px(this@run.context, preMargin.toFloat())
                                        }
                                    }
                                }
                            })
                        }
                    }
                } else {
                    (level4ListRv.adapter as IntelligentLevel4Adapter).setData(level4DataList)
                }
                level4Adapter = level4ListRv.adapter as? IntelligentLevel4Adapter
                //  根据current改变UI
                if (current.expanded) {
                    expandIv.rotation = 180f
                    subsTv.visibility = View.GONE
                    val params = listFL.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    titleTv.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
                    listFL.requestLayout()
                } else {
                    expandIv.rotation = 0f
                    val params = listFL.layoutParams
                    params.height = 0
                    subsTv.visibility = View.VISIBLE
                    titleTv.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
                    listFL.requestLayout()
                }
                // Reset on every bind because the collapse click hides the counts until the fold
                // callback runs, and a recycled holder could otherwise stay hidden.
                countsTv.visibility = View.VISIBLE
                // 埋点
                Gio.track("questionmoduleShow", mutableMapOf<String, Any>(
                    "modelName_var" to current.name,
                    "moduleId_var" to current.id
                ))
                holder.itemView.setOnClickListener {
                    // The AT_MOST spec of 1 shl 29 is a very large bound that still fits in the
                    // spec's size bits. It lets the inner list measure its full height, at its own
                    // width, before the animation needs the expanded size.
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(
                        level4ListRv.width,
                        View.MeasureSpec.EXACTLY
                    )
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(
                        (1 shl 29),
                        View.MeasureSpec.AT_MOST
                    )
                    // Measures the nested list before reading expandHeight, so the animation
                    // target reflects the current child list even while the frame is folded at
                    // zero height.
                    level4ListRv.measure(widthSpec, heightSpec)
                    val expandHeight = (level4ListRv.expandHeight)
                    // Animates the frame between 0 and the measured height; the last argument is
                    // expandHeight when the row is currently expanded and 0 when it is folded.
                    val expandAnimator = ExpandAnimator(listFL, 0, expandHeight, if (current.expanded) {
                        expandHeight
                    } else {
                        0
                    })
                    // The arrow turns with the animation fraction, and the title color is blended
                    // only over the first 100 ms: expanding at 40 ms passes 0.4, collapsing at 40
                    // ms passes 0.6, and after 100 ms it is fixed at 1 or 0.
                    expandAnimator.updateListener = { fraction, playTime ->
                        expandIv.rotation = fraction * 180
                        titleTv.setTextColor(
                            NCFeatureUtils.getCurrentColor(
                                if (playTime < 100L) {
                                    (if (current.expanded) playTime.toFloat() else (100 - playTime).toFloat()) / 100f
                                } else {
                                    if (current.expanded) 1f else 0f
                                },
                                ValuesUtils.getColor(R.color.common_title_text),
                                ValuesUtils.getColor(R.color.common_green_text)
                            )
                        )
                    }
                    // Brings the counts back once folding ends, since the collapse branch hides
                    // them at the start.
                    expandAnimator.foldedCallback = {
                        holder.countsTv.visibility = View.VISIBLE
                    }
                    // After expanding, the frame returns from the animated fixed height to wrap
                    // content so later changes in the nested list can resize it.
                    expandAnimator.finishCallback = {
                        if (current.expanded) {
                            listFL.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            listFL.requestLayout()
                        }
                    }
                    // The callbacks read current.expanded when they run. Collapsing clears the
                    // flag before starting, while expanding sets it after start(true), so the flag
                    // ends on the new state in both branches.
                    if (current.expanded) {
                        // 展开中改为收起
                        current.expanded = false
                        holder.subsTv.visibility = View.VISIBLE
                        holder.countsTv.visibility = View.GONE
                        expandAnimator.start(false)
                    } else {
                        holder.subsTv.visibility = View.GONE
                        expandAnimator.start(true)
                        current.expanded = true
                    }
                }
            }
        }
    }

    /**
     * Only the header slot is notified. A banner arriving where none was set inserts position 0, a
     * different banner by equality refreshes it, and removal deletes it; an equal banner or null
     * on both sides changes nothing.
     */
    fun refreshBanner(banner: PaperMenuLevel3.Banner?) {
        val data = menuLevel3 ?: return
        if (data.banner == null && banner != null) {
            data.banner = banner
            notifyItemInserted(0)
        } else if (data.banner != null && banner != null && data.banner != banner) {
            data.banner = banner
            notifyItemRangeChanged(0, 1)
        } else if (data.banner != null && banner == null) {
            data.banner = null
            notifyItemRemoved(0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: PaperMenuLevel3? = null) {
        this.menuLevel3 = data
        if (!menuLevel3?.parentTags.isNullOrEmpty()) {
            menuLevel3?.parentTags?.get(0)?.expanded = true
        }
        notifyDataSetChanged()
    }

    /**
     * The skeleton model carries only the shared placeholder tags and the isSkeleton flag, which
     * isSkeletonShowing reports.
     */
    fun showSkeleton() {
        setData(
            PaperMenuLevel3(
                parentTags = mSkeletonList,
                isSkeleton = true
            )
        )
    }

    companion object {
        /**
         * Ten tags with only displayType set, so getItemViewType maps each one to the skeleton
         * layout.
         */
        private fun createSkeletonList(): ArrayList<PaperMenuLevel3.ParentTag> {
            return arrayListOf<PaperMenuLevel3.ParentTag>().apply {
                repeat(10) {
                    add(PaperMenuLevel3.ParentTag(
                        displayType = PaperMenuLevel3.DisplayType.SKELETON
                    ))
                }
            }
        }

    }
}

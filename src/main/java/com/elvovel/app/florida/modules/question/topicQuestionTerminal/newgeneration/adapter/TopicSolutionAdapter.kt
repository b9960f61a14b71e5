/*
 * Feeds a RecyclerView with a mixed list of solution entries (text posts and videos), optionally
 * followed by one load-more footer row. Callers replace or append entries through setData and
 * addData, and both redraw the whole list. getItemViewType returns MORE_VIEW for the slot after
 * the entries and otherwise each entry's rc_type. It also stores the footer's index, which the
 * loadMoreStatus setter uses to redraw only that row. Footer taps reach moreViewClickListener only
 * in the Complete or Fail state.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemNcCommonBlogWithTimeBinding
import com.elvovel.app.florida.databinding.ItemNcVipVideoListLayoutBinding
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.florida.databinding.LayoutHomePageLoadMoreBinding
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Video
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.vip.service.VIPService
import unnamed.DateFormatter
import unnamed.ImageLoader2
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceHub
import unnamed.UserInfoManager2
import java.util.Date

class TopicSolutionAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER_VIEW = 1
        const val MORE_VIEW = 2
        /**
         * CONTENT_VIEW and VIDEO_VIEW must equal the rc_type values carried by entries, because
         * getItemViewType returns rc_type unchanged and onBindViewHolder matches on it.
         */
        const val CONTENT_VIEW = 207
        const val VIDEO_VIEW = 214
    }

    private val layoutInflater = LayoutInflater.from(context)

    private var solutionList = mutableListOf<CommonItemDataV2<NCCommonItemBean>>()

    /**
     * Starts at 0 because the list is empty here, and changes only when getItemViewType is asked
     * about the footer slot; with 5 entries and the footer on, it becomes 5.
     */
    private var footerPosition = solutionList.size

    enum class LoadMoreStatus {
        Complete, Loading, Fail, End
    }

    /**
     * Each assignment makes the footer row rebind, so MoreVH.convert shows the view for the new
     * state and reinstalls its tap handler.
     */
    var loadMoreStatus = LoadMoreStatus.End
        set(value) {
            field = value
            notifyItemChanged(footerPosition)
        }

    /**
     * Called from the footer's tap handler, and only while the status is Complete or Fail.
     */
    var moreViewClickListener: (() -> Unit)? = null

    // 几个开关
    var hasHeaderView = true

    /**
     * Setting this sends no notification, so the footer appears or disappears only at the next
     * refresh, since getItemCount reads it then.
     */
    var hasMoreFooterView = false

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<CommonItemDataV2<NCCommonItemBean>>) {
        solutionList.addAll(data)
        notifyDataSetChanged()
    }

    fun hasMoreFooterView(hasMoreFooterView: Boolean) {
        this.hasMoreFooterView = hasMoreFooterView
    }

    fun isMoreView(position: Int): Boolean {
        // Example: with 3 entries, positions 0 to 2 are entries and position 3 is the footer; with
        // the footer off this is always false.
        return hasMoreFooterView && position >= solutionList.size
    }

    override fun getItemCount(): Int {
        // Reserves one extra slot at the end when the footer is enabled.
        return solutionList.size + if (hasMoreFooterView) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (isMoreView(position)) {
            // Side effect: remembers where the footer currently is so the loadMoreStatus setter
            // can target it.
            footerPosition = position
            return MORE_VIEW
        }
        return solutionList[position].rc_type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks up the type again instead of using holder.itemViewType, which also refreshes
        // footerPosition; types other than the three listed leave the holder unbound.
        when(getItemViewType(position)) {
            CONTENT_VIEW -> {
                (holder as ContentVH).convert(solutionList[position].data as ContentVo)
            }
            VIDEO_VIEW -> {
                (holder as VideoVH).convert(solutionList[position].data as Video)
            }
            MORE_VIEW -> {
                (holder as MoreVH).convert(loadMoreStatus)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than MORE_VIEW and VIDEO_VIEW, including HEADER_VIEW, gets a
        // ContentVH.
        return when (viewType) {
            MORE_VIEW -> MoreVH(layoutInflater.inflate(R.layout.layout_home_page_load_more, parent,
                false))
            VIDEO_VIEW -> VideoVH(layoutInflater.inflate(R.layout.item_nc_vip_video_list_layout, parent,
                false))
            else -> ContentVH(layoutInflater.inflate(R.layout.item_nc_common_blog_with_time, parent,
                false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CommonItemDataV2<NCCommonItemBean>>) {
        // Clears first so the new data fully replaces the old list instead of adding to it.
        solutionList.clear()
        solutionList.addAll(data)
        notifyDataSetChanged()
    }

    inner class ContentVH(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemNcCommonBlogWithTimeBinding.bind(view)

        fun convert(item: ContentVo) {
            binding.root.setOnClickListener {
                // A tap opens a discussion URL built from the content id through the
                // UrlDispatcherService provider; nothing happens if the id or the provider is
                // null.
                item.contentData?.id?.let { id ->
                    ServiceHub.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                        context,
                        "https://www.community.example/discuss/$id"
                    )
                }
            }
            binding.flHomeBlogMore.visibility = View.GONE
            // When userBrief is null the avatar view is not touched and keeps what this recycled
            // holder last showed.
            item.userBrief?.let { userBrief ->
                binding.civNcCommonBlog.setData(
                    userBrief.headImgUrl.orEmpty(),
                    userBrief.headDecorateUrl.orEmpty(),
                    userBrief.nickname.orEmpty(),
                    userBrief.identityList?.takeIf { it.isNotEmpty() }?.get(0)?.name.orEmpty(),
                    userBrief.honorLevel ?: 0,
                    userBrief.identityList?.takeIf { it.isNotEmpty() }?.get(0)?.identityNo?.toInt() ?: 0,
                    userBrief.userId ?: 0,
                    userBrief.educationInfo,
                    null,
                    userBrief.activityIconList?.takeIf { it.isNotEmpty() }?.get(0)?.imgUrl.orEmpty(),
                )
            }
            binding.tvCommonBlogTitle.text = item.contentData?.title
            binding.tvCommonBlogContent.text = item.contentData?.content
            binding.dbvView.let {
                // Missing counts show as 0; each number goes through getKNumberToDisplay before
                // its label suffix is added.
                it.setData("${NCFeatureUtils.getKNumberToDisplay(item.frequencyData?.viewCnt ?: 0)}浏览",
                    "${NCFeatureUtils.getKNumberToDisplay(item.frequencyData?.getDisplayCommentCount() ?: 0)}回复",
                    "${NCFeatureUtils.getKNumberToDisplay(item.frequencyData?.likeCnt ?: 0)}点赞"
                )
                it.setPadding(0, 0, 0, 0)
            }
            // createTime is passed to Date as epoch milliseconds; a null value becomes 0.
            binding.tvTime.text = DateFormatter.formatDateType1(Date(item.contentData?.createTime ?: 0))
        }
    }

    inner class VideoVH(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemNcVipVideoListLayoutBinding.bind(view)

        fun convert(item: Video) {
            binding.root.setOnClickListener {
                // The action runs through LoginUtils.ensureLoginDo, and the member check happens
                // inside it at tap time, not at bind time.
                LoginUtils.ensureLoginDo {
                    // Members open the video player route with the id passed as a string, or see
                    // an error toast when feedVideoId is null.
                    if (UserInfoManager2.getUserInfo()?.member != null) {
                        if (item?.feedVideoId != null) {
                            ARouter.getInstance().build("/video/player")
                                .withString("videoId", item.feedVideoId.toString())
                                .navigation(context)
                        } else {
                            ToastUtils.showToast("数据错误")
                        }
                        // Leaves early so members never reach the VIP dialog below.
                        return@ensureLoginDo
                    }
                    (context as? AppCompatActivity)?.let {
                        // Non-members get the VIP dialog, but only when the context is an
                        // AppCompatActivity, because the dialog needs one.
                        ServiceHub.getServiceProvider(VIPService::class.java)?.showVIPDialog(it, "1", "编程终端页视频题解")
                    }
                }
            }
            // The placeholder image is loaded only when a URL is present.
            item.videoPhotoUrl?.let {
                ImageLoader2.displayImage(
                    it,
                    binding.ivVideoPlaceholder,
                )
            }
            binding.tvVideoTitle.text = item.title
            // A null viewTotal is shown as 0.
            binding.tvVideoView.text = String.format("%s人浏览", NCFeatureUtils.getKNumberToDisplay(item.viewTotal ?: 0))
        }
    }

    inner class MoreVH(view: View) : RecyclerView.ViewHolder(view) {

        val binding = LayoutHomePageLoadMoreBinding.bind(view)

        /**
         * Hidden views use GONE rather than INVISIBLE, so they take up no space.
         */
        private fun isVisible(view: View, boolean: Boolean) {
            view.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun convert(loadMoreStatus: LoadMoreStatus) {
            // Each state shows exactly one of the four footer views; End falls into the else
            // branch.
            when (loadMoreStatus) {
                LoadMoreStatus.Loading -> {
                    binding.let {
                        // The animated loading GIF is loaded only in the Loading state.
                        Glide.with(it.ivLoadmoreNiutou).asGif().load(R.drawable.ic_nc_common_loading).into(it.ivLoadmoreNiutou)
                        isVisible(it.loadMoreLoadingView, true)
                        isVisible(it.loadMoreLoadCompleteView, false)
                        isVisible(it.loadMoreLoadFailView, false)
                        isVisible(it.loadMoreLoadEndView, false)
                    }
                }
                LoadMoreStatus.Complete -> {
                    binding.let {
                        isVisible(it.loadMoreLoadingView, false)
                        isVisible(it.loadMoreLoadCompleteView, true)
                        isVisible(it.loadMoreLoadFailView, false)
                        isVisible(it.loadMoreLoadEndView, false)
                    }
                }
                LoadMoreStatus.Fail -> {
                    binding.let {
                        isVisible(it.loadMoreLoadingView, false)
                        isVisible(it.loadMoreLoadCompleteView, false)
                        isVisible(it.loadMoreLoadFailView, true)
                        isVisible(it.loadMoreLoadEndView, false)
                    }
                }
                else -> {
                    binding.let {
                        isVisible(it.loadMoreLoadingView, false)
                        isVisible(it.loadMoreLoadCompleteView, false)
                        isVisible(it.loadMoreLoadFailView, false)
                        isVisible(it.loadMoreLoadEndView, true)
                    }
                }
            }
            // The handler uses the status passed to this bind; it stays current because every
            // loadMoreStatus change rebinds this row.
            binding.root.setOnClickListener {
                // Taps in the Complete or Fail state ask the owner for more data; taps while
                // Loading or at End do nothing.
                when (loadMoreStatus) {
                    LoadMoreStatus.Fail -> {
                        moreViewClickListener?.invoke()
                    }
                    LoadMoreStatus.Complete -> {
                        moreViewClickListener?.invoke()
                    }
                    else -> { }  // 啥也不干
                }
            }
        }
    }
}

/*
 * Fills the introduction page of the live room info center with a title, introduction text, a
 * guest list and an image, all read from the terminal info held in the shared LiveRoomViewModel.
 * buildView fills the views once from the current LiveData value rather than observing it. It
 * falls back to showErrorLayout when that value is missing or has no name. The image is loaded
 * with Glide as a bitmap and scaled to the view's measured width at its own aspect ratio.
 * GuestsAdapter binds one row per guest and, after layout, hides decorative images on rows that
 * are too short.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentLiveroomIntroduceBinding
import com.elvovel.app.florida.databinding.ItemLiveroomGuestLayoutBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 类描述： 直播间信息中心-职播介绍
 */
class LiveRoomIntroduceFragment: BaseFragment() {
    /**
     * Backing binding, valid only from onCreateView until onDestroyView; mBinding throws outside
     * that window.
     */
    private var _binding: FragmentLiveroomIntroduceBinding? = null
    private val mBinding: FragmentLiveroomIntroduceBinding
        get() = _binding!!

    /**
     * Asked for from the same owner as LiveRoomInfoCenterFragment, so both read the same
     * LiveRoomViewModel and its terminal info.
     */
    private val mLiveViewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(MobileApplication.myApplication)
        ).get(LiveRoomViewModel::class.java)
    }
    companion object {
        /**
         * The position is stored under "tag" and later placed as the view tag of nsvRoot.
         */
        fun getInstance(tag: Int): LiveRoomIntroduceFragment {
            val bundle = Bundle().apply {
                putInt("tag", tag)
            }
            return LiveRoomIntroduceFragment().apply {
                arguments = bundle
            }
        }
    }
    override fun buildView() {
        // Sets the page position from the pager adapter as the view tag; a missing argument gives
        // 0. The terminal info is then read once from the LiveData's current value.
        mBinding.nsvRoot.tag = arguments?.getInt("tag") ?: 0
        (mLiveViewModel.terminalInfoLiveData.value as? LiveTerminalInfoBean)?.apply {
            // Because apply is inline, this return leaves buildView itself, so no other view is
            // filled when the name is empty.
            if (TextUtils.isEmpty(baseInfo?.name)) {
                showErrorLayout(true)
                return
            }
            mBinding.nctvLiveTitle.text = baseInfo?.name
            mBinding.nctvLiveIntroduce.text = baseInfo?.introduceText

            // The guest list is set up only when the list is non-null; an empty list still gets an
            // adapter, with no rows.
            baseInfo?.guests?.let {
                mBinding.rvGuests.layoutManager = LinearLayoutManager(ac)
                mBinding.rvGuests.adapter = GuestsAdapter(it)
                mBinding.rvGuests.addItemDecoration(NCFeatureUtils.NCFeatureItemDecoration(
                    ac,
                    8,
                    R.color.transparent
                ))
            }

            // Tied to this fragment's lifecycle. skipMemoryCache makes Glide decode the bitmap
            // again instead of taking it from its memory cache, and a null image URL becomes an
            // empty string.
            Glide.with(this@LiveRoomIntroduceFragment)
                .asBitmap()
                .load(baseInfo?.introduceImage ?: "")
                .skipMemoryCache(true)
                .into(object : CustomViewTarget<ImageView, Bitmap>(mBinding.ivAdsPic) {
                    // A failed load leaves ivAdsPic as it was.
                    override fun onLoadFailed(errorDrawable: Drawable?) {

                    }

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val width = resource.width
                        val height = resource.height

                        // Guards the division. For example, a 1000x500 bitmap gives a ratio of
                        // 2.0, so a view 1080 pixels wide gets a height of 540 and the bitmap is
                        // scaled to 1080x540.
                        if (width > 0 && height > 0) {
                            val ratio = width * 1f / height
                            val viewWidth = mBinding.ivAdsPic.measuredWidth
                            val viewHeight = (viewWidth * 1f / ratio).toInt()

                            val scaledBitmap = Bitmap.createScaledBitmap(resource, viewWidth, viewHeight, true)
                            // Replaces the layout params so the view's height matches the scaled
                            // bitmap.
                            mBinding.ivAdsPic.layoutParams = FrameLayout.LayoutParams(viewWidth, viewHeight)
                            mBinding.ivAdsPic.setImageBitmap(scaledBitmap)
                        }
                    }

                })
        } ?: kotlin.run {
            // Reached when the LiveData value is null or is not a LiveTerminalInfoBean.
            showErrorLayout(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveroomIntroduceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Having no network overrides isNoData: offline shows the no-network tip, and otherwise
     * isNoData picks no-data over data-error. The tip goes into llRoot with padding of
     * DensityUtils.dp2px(ac, 50f) at the top and no refresh button, and the four content views are
     * hidden. Both callers in this file pass true.
     */
    fun showErrorLayout(isNoData: Boolean = false) {
        ErrorTip().type(
            if (!NetUtil.hasNetwork(MobileApplication.myApplication)) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            else if (isNoData) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
            else ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
        ).message("暂无信息").showRefreshButton(false).paddingTop(DensityUtils.dp2px(ac, 50f)).into(
            mBinding.llRoot
        ).hide(
            arrayListOf(
                mBinding.nctvLiveTitle, mBinding.nctvLiveIntroduce, mBinding.rvGuests, mBinding.ivAdsPic
            )
        ).show()
    }

    inner class GuestsAdapter(private val data: List<LiveTerminalInfoBean.BaseInfo.Guest>): RecyclerView.Adapter<GuestsAdapter.HV>() {
        inner class HV(itemView: View): RecyclerView.ViewHolder(itemView) {
            val binding = ItemLiveroomGuestLayoutBinding.bind(itemView)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: HV, position: Int) {
            // getItemCount equals data.size, so position is in range whenever a row is bound.
            val data = if (data.isNotEmpty()) data[position] else null
            data?.let {
                holder.binding.apply {
                    nctvGuestName.text = "嘉宾 | ${data.name}"
                    // Only the first info entry's tagValue is shown; the introduction line is
                    // hidden when the list or that value is empty.
                    if (data.info.isNullOrEmpty() || TextUtils.isEmpty(data.info?.get(0)?.tagValue)) {
                        nctvGuestIntroduce.visibility = View.GONE
                    } else {
                        nctvGuestIntroduce.visibility = View.VISIBLE
                        nctvGuestIntroduce.text = data.info?.get(0)?.tagValue
                    }

                    // Posted so it runs after layout, once measuredHeight is known. Below the 56
                    // threshold both images are hidden, from 56 up to 96 only ivPicTopCenter
                    // shows, and from 96 up both show. For example, if these come to 168 and 288
                    // pixels, a 200-pixel row keeps only the centre image.
                    root.post {
                        ivPicTopRight.visibility = if (root.measuredHeight < DensityUtils.dp2px(ac, 96f)) View.GONE else View.VISIBLE
                        ivPicTopCenter.visibility = if (root.measuredHeight < DensityUtils.dp2px(ac, 56f)) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        /**
         * Inflated against parent without attaching it, so the layout params come from the parent
         * and RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
            val view = ItemLiveroomGuestLayoutBinding.inflate(LayoutInflater.from(ac), parent,false).root
            return HV(view)
        }

    }
}

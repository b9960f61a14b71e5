/*
 * Shows a grid of background images from the view model, lets the user pick one and sends the pick
 * back through the view model. processLogic starts loadBgImage, and the userBackVo observer stores
 * the list, finds the preselected item and installs the adapter. Taps in the adapter and the save
 * button both use mSelectedPosition, which is shared between the activity and its inner adapter.
 * Save calls updateBgImage, and the updateSuccess observer either returns the new URL to the
 * caller and closes the screen or shows a toast.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.databinding.ActivityUserPageBackgroundBinding
import com.elvovel.app.florida.modules.userPage.entity.UserBackgroundVo
import com.elvovel.app.florida.modules.userPage.viewModel.UserBackgroundViewModel
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils

import unnamed.DateAndVipUtils
import unnamed.ImageLoader2
import unnamed.UserInfoManager2

class UserPageBackgroundActivity : BaseActivity() {

    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            UserBackgroundViewModel::class.java)
    }
    private lateinit var mBinding: ActivityUserPageBackgroundBinding
    /**
     * -1 means nothing is chosen, and save is refused while it stays -1; the value comes from the
     * data's selected flag or from a tap.
     */
    var mSelectedPosition = -1
    /**
     * Stays empty until the first response arrives, so the save handler treats an empty list as
     * still loading.
     */
    var dataList: List<UserBackgroundVo.Result> = ArrayList()

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each emission replaces the list and the adapter, then recomputes the selection from the
        // new result.
        mViewModel.userBackVo.observe(this@UserPageBackgroundActivity, Observer {
            dataList = it.result
            resetSelectedPosition(it)
            mBinding.rvBg.apply {
                adapter = UserBackgroundAdapter(it.result)
                addItemDecoration(
                    NCFeatureUtils.NCGridItemDistanceDecorationV2(
                        ac, 12, 3
                    )
                )
            }
        })
        // A non-blank URL counts as success, while a blank or null value shows the member-only
        // toast. The result Intent with "userBgImgUrl" is set before processBackEvent so the
        // caller receives it.
        mViewModel.updateSuccess.observe(this@UserPageBackgroundActivity, Observer {
            if (it.isNotNullAndNotBlank()) {
                ToastUtils.showToast("保存成功")
                Intent().apply {
                    putExtra("userBgImgUrl", it)
                    setResult(Activity.RESULT_OK, this)
                }
                processBackEvent()
            } else {
                showToast("该背景仅会员可用")
            }
        })
    }

    /**
     * The guard only covers an index past the end, for example size 3 with position 3 gives an
     * empty name; -1 never gets here because the save handler checks it first.
     */
    private fun reportSaveClick() {
        Gio.track(
            "saveBackgroundClick", hashMapOf<String,Any>(
                "bit_var" to if (dataList.size <= mSelectedPosition) "" else dataList[mSelectedPosition].name
            )
        )
    }

    private fun reportPageView() {
        Gio.track("changeBackgroundView", hashMapOf())
    }

    /**
     * Takes the first item whose selected flag is true, for example [false, true, true] gives 1.
     * If no item is flagged, mSelectedPosition keeps its earlier value, which starts at -1.
     */
    private fun resetSelectedPosition(it:UserBackgroundVo?) {
        it?.let {
            for (i in 0 until it.result.size) {
                if (it.result[i].selected) {
                    mSelectedPosition = i
                    break
                }
            }
        }

    }

    override fun loadViewLayout() {
        super.loadViewLayout()
        mBinding = ActivityUserPageBackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setGradientColor(this)
        reportPageView()
    }

    override fun processLogic() {
        super.processLogic()
        mViewModel.loadBgImage()
        // Posting runs the padding call after the container is attached, rather than during
        // processLogic.
        mBinding.clContainer.post {
            StatusBarUtils.setPaddingTop(ac, mBinding.clContainer)
        }
    }

    override fun setListener() {
        super.setListener()
        with(mBinding) {
            ivLiveListBack.setOnClickListener {
                processBackEvent()
            }
            // Checks run in order, first that data has loaded and then that an item is chosen.
            // Only then is the click tracked and both imgUrl and pcImgUrl of the chosen item sent.
            llSave.setOnClickListener {
                if (dataList.isEmpty()) {
                    ToastUtils.showToast("数据加载中，请稍后尝试")
                    return@setOnClickListener
                }
                if (mSelectedPosition == -1) {
                    ToastUtils.showToast("请先选择背景图")
                    return@setOnClickListener
                }
                reportSaveClick()
                mViewModel.updateBgImage(dataList[mSelectedPosition].imgUrl,dataList[mSelectedPosition].pcImgUrl)
            }
        }
    }

    /**
     * Its dataList shadows the activity's list of the same name, while the selection index is read
     * from the outer activity.
     */
    inner class UserBackgroundAdapter(val dataList: List<UserBackgroundVo.Result>) :
        RecyclerView.Adapter<UserBackgroundHolder>() {

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: UserBackgroundHolder, @SuppressLint("RecyclerView") i: Int) {
            holder.bgName.text = dataList[i].name
            holder.selectedView.visibility = if (i == mSelectedPosition) View.VISIBLE else View.GONE
            holder.bgVipTag.visibility =
                if (dataList[i].memberUseOnly) View.VISIBLE else View.GONE
            ImageLoader2.displayImage(dataList[i].imgUrl, holder.bgView)
            // A tap moves the selection and rebinds every row so the old mark clears. For a
            // member-only item, when the "communityPayed" extra is not true and the user info has
            // no member, the VIP page opens, but the selection is kept either way.
            holder.itemView.setOnClickListener {
                mSelectedPosition = i
                notifyDataSetChanged()
                if (dataList[mSelectedPosition].memberUseOnly && !intent.getBooleanExtra(
                        "communityPayed",
                        false
                    )
                ) {
                    if(UserInfoManager2.getUserInfo()?.member == null)DateAndVipUtils.openVIPH5Page(ac, "我")
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): UserBackgroundHolder {
            val view =
                LayoutInflater.from(ac).inflate(R.layout.item_user_page_background, null)
            return UserBackgroundHolder(view)
        }
    }

    /**
     * Looks up the four views once per holder; each !! throws if the item layout lacks that id.
     */
    inner class UserBackgroundHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgView = itemView.findViewById<ImageView>(R.id.iv_img)!!
        val selectedView = itemView.findViewById<LinearLayout>(R.id.iv_selected)!!
        val bgName = itemView.findViewById<NCTextView>(R.id.tv_name)!!
        val bgVipTag = itemView.findViewById<ImageView>(R.id.iv_vip_tag)!!
    }
}

/*
 * Shows a self-refreshing, flipping banner of replenish entries for the MINE scene, and hides the
 * whole box when there is nothing to show. Calling bindLifecycleOwner before refresh makes the
 * fetch run in the owner's lifecycleScope and lets onPause stop the flipping; without an owner the
 * fetch runs in FallbackScopeHolder. After each fetch, startBanner rebuilds the flipper's children
 * from the stored list and staggers one exposure report per entry. Tapping the box outside an item
 * opens the chat session list, while tapping an item opens a replenish dialog for that entry.
 */
package com.elvovel.app.florida.modules.userProfile.widget

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutOfficalReplenishMineBoxBinding
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_nowpick_c.officalReplenish.OfficalExposureReplenishManager
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import com.elvovel.app.nc_nowpick_c.officalReplenish.view.OfficalJobReplenishDialogFragment
import kotlinx.coroutines.launch
import unnamed.AdReporter
import unnamed.FallbackScopeHolder
import unnamed.gone
import unnamed.visible

class OfficalReplenishBannerBox @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attributeSet, defStyleAttr) {

    private val mBinding = LayoutOfficalReplenishMineBoxBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Latest fetch result, replaced on every refresh; null or empty means the banner is hidden.
     */
    private var datas: List<OfficalReplenishEntity>? = null
    private var lifecycleOwner: LifecycleOwner? = null
    init {
        setBackgroundResource(com.elvovel.app.nc_core.R.drawable.bg_common_radius8)
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.button_gray_bg))
        mBinding.root.setOnClickListener {
            context.startActivity(Intent(context, NCChatSessionListActivity::class.java))
        }
    }
    fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        setLifecycleOwner(lifecycleOwner)
    }
    fun refresh(){
        // lifecycleScope is never null for a non-null owner, so this branch is decided only by
        // whether an owner was bound.
        if (lifecycleOwner?.lifecycleScope != null){
            lifecycleOwner?.lifecycleScope?.launch {
                datas = OfficalExposureReplenishManager.fetch(OfficalExposureReplenishManager.OfficalExposureReplenishScene.MINE)
                startBanner()
            }
        }else{
            FallbackScopeHolder.launch {
                datas = OfficalExposureReplenishManager.fetch(OfficalExposureReplenishManager.OfficalExposureReplenishScene.MINE)
                startBanner()
            }
        }
    }

    /**
     * Each call registers one more observer on the owner's lifecycle, and earlier observers are
     * never removed.
     */
    private fun setLifecycleOwner(value: LifecycleOwner?) {
        lifecycleOwner = value
        value?.lifecycle?.addObserver( object : DefaultLifecycleObserver{
            override fun onPause(owner: LifecycleOwner) {
                if (mBinding.vfContentBanner.isFlipping) {
                    mBinding.vfContentBanner.stopFlipping()
                }
            }

            override fun onResume(owner: LifecycleOwner) {
            }
        } )
    }

    private fun startBanner(){
        // An empty or failed fetch hides the box instead of leaving stale items visible.
        if (datas.isNullOrEmpty()){
            closeBanner()
            return
        }
        // Flipping is stopped and the children cleared first, so a repeated refresh never stacks
        // items from the previous list on top of the new ones.
        if (mBinding.vfContentBanner.isFlipping) {
            mBinding.vfContentBanner.stopFlipping()
        }
        mBinding.vfContentBanner.removeAllViews()
        datas!!.forEachIndexed { index, it ->
            val bannerView = MineOfficalReplenishBannerItem(context)
            // The item gets the list size along with its entry.
            bannerView.setData(it,datas!!.size)
            bannerView.setOnClickListener {
                OfficalJobReplenishDialogFragment.show(
                    scene = OfficalExposureReplenishManager.OfficalExposureReplenishScene.MINE,
                    first =  datas!![index]
                )
            }
            mBinding.vfContentBanner.addView(bannerView)
            //上报广告
            it.adMonitor?.let { ad->
                mBinding.vfContentBanner.postDelayed({
                    Logger.logD("补量广告上报秒针","我的页面")
                    AdReporter.reportAdMonitor(ad,MonitorInfo.MonitorInfoType.EXPOSURE, null, MonitorInfo.MonitorPosition.MINE_REPLENISH.value)
                }, index * 3000L)
            }
        }
        // A single entry stays static, and only two or more entries rotate.
        if (datas!!.size > 1){
            mBinding.vfContentBanner.startFlipping()
        }
        mBinding.root.visible()
    }

    private fun closeBanner() {
        if (mBinding.vfContentBanner.isFlipping) {
            mBinding.vfContentBanner.stopFlipping()
        }
        mBinding.vfContentBanner.removeAllViews()
        mBinding.root.gone()
    }
}

/*
 * Plays one video from the URL in the "videoUrl" intent extra, keeping the screen on while the
 * activity is open. findViewById reads the lateinit mBinding, so it needs loadViewLayout to have
 * run first.
 */
package com.elvovel.app.florida.modules.company.view

import android.os.Bundle
import android.view.WindowManager
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.databinding.ActivitySimpleVideoBinding
import com.elvovel.app.florida.modules.live.customView.video.LiveRoomVodController
import com.elvovel.app.florida.utils.StatusBarUtils

class SimpleVideoActivity: BaseActivity() {
    private lateinit var mBinding: ActivitySimpleVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun findViewById() {
        super.findViewById()
        StatusBarUtils.setGradientColor(this)
        // Deferred with post so the top padding is applied after the root view is attached.
        mBinding.root.post {
            StatusBarUtils.setPaddingTop(this, mBinding.root)
        }

        mBinding.ivBack.setOnClickListener {
            processBackEvent()
        }

        val livePlayer = mBinding.txvlLiveroomVideo
        livePlayer.setVodController(LiveRoomVodController(this))

        // A missing extra becomes an empty string, which is passed to the player unchanged.
        val url = intent.getStringExtra("videoUrl") ?: ""
        livePlayer.setVodUrl(url)
    }

    override fun loadViewLayout() {
        mBinding = ActivitySimpleVideoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun statusBarLightMode(): Boolean = false

    override fun onDestroy() {
        // Releases the player before the base class tears down the activity.
        mBinding.txvlLiveroomVideo.destroy()
        super.onDestroy()
    }
}

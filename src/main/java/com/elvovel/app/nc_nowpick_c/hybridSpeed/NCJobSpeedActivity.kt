/*
 * Hosts the fast job detail page. It is a web fragment pointed at the hybrid job/detail path with
 * isFast set, and it carries the job and extra parameters from the launching intent. launch() is
 * the entry point. Jobs with an external redirect URL open that URL and never reach this screen,
 * and the rest route here with the two extra keys that processLogic reads back. A back press first
 * tries a private-domain ad dialog, while closePage from the web container finishes at once.
 */
package com.elvovel.app.nc_nowpick_c.hybridSpeed

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.loadFragments
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.ncweb.common.IWebViewContainer
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.base.view.BaseSimpleActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.HybridPathUtil
import unnamed.ServiceHub

/**
 * 快速岗位详情页：纯 WebView 承载（内部 fragment 走 [com.elvovel.app.ncweb.view.NCBaseWebFragment.buildBundle]）。
 */
@Route(path = "/nowpickC/job/detail")
class NCJobSpeedActivity : BaseSimpleActivity() , IWebViewContainer {

    /**
     * The reference is kept so that pageContainer can be assigned after the fragment is loaded.
     */
    private var speedFragment: NCJobSpeedFragment? = null

    override fun getLayoutResId(): Int = R.layout.activity_webview_nc

    override fun processLogic() {
        super.processLogic()
        // Both extras are null if the activity was started without the keys that launch() sets.
        val jobData = intent.getParcelableExtra<Parcelable>("jobData")
        val extraParams = intent.getSerializableExtra("extraParams")

        val hybridUrl = HybridPathUtil.getHybridPath("job/detail", NCHybridBiz.NOWPICK_C)
        speedFragment = NCJobSpeedFragment().apply {
            // buildBundle supplies the URL and params, and the job and extras go into the same
            // bundle under the intent's key names.
            arguments = NCBaseWebFragment.buildBundle(
                url = hybridUrl,
                params = mapOf("isFast" to true),
            ).apply {
                putParcelable("jobData", jobData)
                putSerializable("extraParams", extraParams)
            }
        }

        // Puts the fragment into the fl_root container from the activity layout.
        speedFragment?.let { loadFragments(R.id.fl_root, 0, it) }
        // Gives the fragment this activity as its IWebViewContainer.
        speedFragment?.pageContainer = this

        // setNavigationBarColor
        findViewById<View>(R.id.fl_root)?.post {
            window?.navigationBarColor =
                ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.white)
        }
    }

    override fun setListener() {
        super.setListener()
        // The callback is registered enabled and bound to this activity's lifecycle, so it
        // replaces the default back handling.
        onBackPressedDispatcher.addCallback(this, true) {
            // A false result finishes the page at once. A true result leaves it open behind the
            // dialog.
            if (!PrivateDomainAdManager.showPrivateDomainAdDialog(
                    supportFragmentManager,
                    PrivateDomainAdManager.PrivateDomainAdType.JOB_TERMINAL
                )
            ) {
                finish()
            }
        }
    }

    override fun closePage() {
        // Runs the interface's default closePage first, then finishes the activity.
        super<IWebViewContainer>.closePage()
        finish()
    }

    companion object {
        /**
         * 启动快速岗位详情页（极速版）。
         *
         * @param context Context
         * @param job 岗位实体
         * @param extraParams 额外参数
         */
        fun launch(context: Context, job: Job, extraParams: Map<String, Any> = emptyMap()) {
            // 外跳岗位优先走外链
            if (!job.redirectExternalUrl.isNullOrEmpty()) {
                // If no dispatcher is registered, nothing opens, yet the return still skips the
                // internal route.
                ServiceHub.routerServiceHolder.getServiceProvider(
                    UrlDispatcherService::class.java,
                )?.openUrl(context, job.redirectExternalUrl)
                return
            }

            // 内跳岗位：传递完整 Job 对象
            ARouter.getInstance()
                .build("/nowpickC/job/detail")
                .withParcelable("jobData", job)
                .withSerializable("extraParams", HashMap<String, Any>().apply {
                    // The map is copied into a HashMap so it can travel as a Serializable extra.
                    // An empty default gives an empty HashMap.
                    putAll(extraParams)
                })
                .navigation(context)
        }
    }
}

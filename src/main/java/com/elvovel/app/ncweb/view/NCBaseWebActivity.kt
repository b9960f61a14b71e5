package com.elvovel.app.ncweb.view

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.ncweb.common.IWebViewContainer
import com.elvovel.app.ncweb.common.NCWebConstants.WebLoadMethod
import com.elvovel.baselib.structure.base.view.BaseSimpleActivity
import unnamed.WebBridgeConfig

/**
 * Base activity for a plain WebView page, hosting a single [NCBaseWebFragment].
 */
abstract class NCBaseWebActivity : BaseSimpleActivity(), IWebViewContainer {

    /**
     * The hosted [NCBaseWebFragment], created lazily by [createFragment].
     * It calls back into [NCBaseWebActivity] through [NCBaseWebFragment.pageContainer].
     */
    protected val fragment: NCBaseWebFragment by lazy {
        // Deferred so the intent is available; the first access, in processLogic or onBackPressed,
        // fixes the instance for the activity's lifetime.
        createFragment()
    }

    protected open fun createFragment(): NCBaseWebFragment {
        // Throws if no fetcher has been registered in WebBridgeConfig; a missing url extra is
        // passed as an empty string rather than null.
        return WebBridgeConfig.INSTANCE.webCoreFragmentFetcher!!.invoke(intent.getStringExtra("url") ?: "")
            .apply {
                pageContainer = this@NCBaseWebActivity
            }
    }

    @CallSuper
    override fun processLogic() {
        applyIntentArguments()
    }

    override fun onBackPressed() {
        // Back is delegated to the fragment, which pops WebView history or closes this activity
        // through closePage.
        fragment.goBack()
    }

    override fun closePage() {
        finish()
    }

    private fun applyIntentArguments() {
        // Overwrites any arguments the fetcher set, so the intent's url, canBack, data and method
        // are the ones the fragment reads in its own processLogic.
        fragment.arguments = NCBaseWebFragment.buildBundle(
            intent.getStringExtra("url"),
            intent.getBooleanExtra("canBack", true),
            intent.getSerializableExtra("data") as? Map<String, Any>,
            intent.getIntExtra("method", WebLoadMethod.GET.code),
        )
    }

    companion object {
        /**
         * Builds the intent that starts a [NCBaseWebActivity].
         *
         * @param context activity/application
         * @param url web url
         * @param canBack whether the page can go back
         * @param data parameters appended to the url
         * @param loadMethod how the page is loaded
         */
        @JvmOverloads
        @JvmStatic
        fun param(
            context: Context? = null,
            url: String?,
            canBack: Boolean = true,
            data: JSONObject? = null,
            loadMethod: WebLoadMethod = WebLoadMethod.GET,
        ): Intent {
            return Intent().apply {
                context?.let {
                    // Starting an activity from an Application context requires a new task; other
                    // contexts keep the default flags.
                    if (it is Application) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("url", url)
                putExtra("canBack", canBack)
                // Stored as a Serializable extra and read back as a Map, so the data has to
                // survive serialization.
                putExtra("data", data)
                putExtra("method", loadMethod.code)
            }
        }
    }
}

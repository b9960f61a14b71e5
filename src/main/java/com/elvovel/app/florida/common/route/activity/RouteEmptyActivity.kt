/*
 * Fallback screen with a back action and a jump to the app store. The binding is created in
 * loadViewLayout, and processLogic and setListener read it, so they must run after that call.
 */
package com.elvovel.app.florida.common.route.activity

import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.SystemIntentUtils
import com.elvovel.app.florida.databinding.ActivityRouteEmptyBinding
import com.elvovel.app.florida.utils.StatusBarUtils

class RouteEmptyActivity: BaseActivity() {

    private var _binding: ActivityRouteEmptyBinding? = null
    /**
     * Throws until loadViewLayout has set _binding.
     */
    private val mBinding: ActivityRouteEmptyBinding
        get() = _binding!!

    override fun loadViewLayout() {
        super.loadViewLayout()
        _binding = ActivityRouteEmptyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun processLogic() {
        super.processLogic()

        // 沉浸式布局
        StatusBarUtils.setGradientColor(this)
        val viewWithPadding = mBinding.routeBack
        // Posted so the status-bar padding is applied after the current message, once the view is
        // attached.
        viewWithPadding.post {
            StatusBarUtils.setPaddingTop(ac, viewWithPadding)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.routeBack.setOnClickListener {
            processBackEvent()
        }
        mBinding.routeGoToMarket.setOnClickListener {
            SystemIntentUtils.gotoStore(ac)
        }
    }
}

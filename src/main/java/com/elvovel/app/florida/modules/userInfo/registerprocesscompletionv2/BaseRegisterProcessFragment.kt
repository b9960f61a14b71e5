/*
 * Provides the shared base for the step fragments of a registration flow run by a navigation
 * graph. buildView finds common header and footer views by fixed ids, fills them from the
 * subclass's title and content, and shows the close button only off the start destination.
 * Next-button clicks call nextPage while the step is enabled and canNextToast otherwise; nextPage
 * moves to the step's desResId or ends the flow. Each resume stores the current step through
 * RegisterProcessUtil. All steps of one activity use the same activity-scoped
 * UserRegisterProcessV2ViewModel.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.GroupInfo
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.RegisterPageStep
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.BaseModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.generateDeclaredViewModel

abstract class BaseRegisterProcessFragment<Binding : ViewBinding, VM : BaseViewModel<out BaseModel>> :
    NCBaseFragment<Binding, VM>() {
    /**
     * Set in buildView by fixed ids; each stays null when a subclass layout lacks that id, which
     * is why every use is null-safe.
     */
    var tvTile: TextView? = null
    var tvContent: TextView? = null
    var ivClose: ImageView? = null
    var tvNextPage: TextView? = null
    var llGotoNowPick: LinearLayoutCompat? = null
    var ivGiftBottom: ImageView? = null

    /**
     * Starts false, so until a subclass calls setEnableNext(true) a click on the next button goes
     * to canNextToast.
     */
    private var isEnableNext = false

    /**
     * Scoped to the activity rather than the fragment, so every step fragment in the same activity
     * gets one shared instance.
     */
    protected val mActivityViewMode: UserRegisterProcessV2ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(
            UserRegisterProcessV2ViewModel::class.java
        )
    }

    private val pageIndex
        get() = pageInfo

    abstract val title: String

    abstract val content: String

    abstract val pageInfo: RegisterPageStep

    /**
     * Returning null leaves the next button's text as the layout defines it.
     */
    open fun nextPageContent(): String? {
        return null
    }

    @CallSuper
    open fun nextPage(bundle: Bundle? = argumentsBundle) {
        val desResId = pageInfo.desResId
        desResId?.let {
            findNavController().navigate(it, bundle, RegisterProcessUtil.transAnimation())
        } ?: ac?.finish()
    }

    private fun reportToBClick() {
        Gio.track("registerClick", hashMapOf(
            "action_var" to "app注册流程-我是招聘方",
            "channel_var" to "app_new"
        ))
    }

    override fun buildView() {
        super.buildView()
        tvTile = mBinding.root.findViewById(R.id.tv_base_title)
        tvContent = mBinding.root.findViewById(R.id.tv_base_content)
        ivClose = mBinding.root.findViewById(R.id.iv_register_close)
        tvNextPage = mBinding.root.findViewById(R.id.tv_base_next)
        llGotoNowPick = mBinding.root.findViewById(R.id.ll_goto_nowpick)
        ivGiftBottom = mBinding.root.findViewById(R.id.iv_gifts_packs)
        tvTile?.text = title
        // Only titles longer than three characters get the span; setSpan receives the full title
        // and the title without its last two characters, e.g. "ABCDE" and "ABC".
        if (title.length > 3) {
            val title1 = title.substring(0, title.length - 2)
            with(RegisterProcessUtil) { tvTile.setSpan(title, title1) }
        }
        tvTile?.paint?.isFakeBoldText = true
        tvContent?.text = content
        if (ivClose != null) {
            // Hidden when the current destination is the graph's start destination and visible on
            // every later step, so the first page has no close button.
            ivClose?.visibility =
                if (findNavController().currentDestination != null
                    && findNavController().currentDestination!!.id == findNavController().graph.startDestinationId
                ) View.GONE else View.VISIBLE
        }
        if (llGotoNowPick != null) {
            // The recruiter entry is only offered on the job page when it is the start of the flow
            llGotoNowPick?.visibility = if (pageIndex == RegisterPageStep.USER_WANT_JOB
                && !ivClose?.isVisible!!
            ) View.VISIBLE else View.GONE
        }
        ivGiftBottom?.setImageDrawable(
            ValuesUtils.getDrawableById(
                R.drawable.ic_register_process_gifts_packs_v2
            )
        )
        nextPageContent()?.let {
            tvNextPage?.text = it
        }
    }

    /**
     * The instance comes from generateDeclaredViewModel and the result of super.createViewModel()
     * is ignored; the arguments are copied in before it is added as a lifecycle observer.
     */
    override fun createViewModel(): VM {
        super.createViewModel()
        val t = generateDeclaredViewModel(
            this,
            BaseMVVMFragment::class.java,
            requireActivity().application,
            requireActivity()
        )
        t.argumentsIntent = argumentsIntent
        t.argumentsBundle = argumentsBundle
        lifecycle.addObserver(t)
        return t as VM
    }

    override fun setListener() {
        super.setListener()
        ivClose?.setOnClickListener {
            findNavController().navigateUp()
        }
        tvNextPage?.setOnClickListener {
            if (isEnableNext) {
                nextPage()
            } else {
                canNextToast()
            }
        }
        llGotoNowPick?.setOnClickListener {
            // Asks ARouter for NPRoleManageService and toggles the role with the "app_new"
            // channel, then logs the click.
            ARouter.getInstance().navigation(NPRoleManageService::class.java).toggle(context, "app_new")
            reportToBClick()
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // Storing the step on every resume lets the activity's readPageInfo reopen the flow at the
        // last page shown.
        RegisterProcessUtil.savePageInfo(GroupInfo(pageIndex))
    }

    open fun canNextToast() {

    }

    /**
     * When disabled the button is dimmed to 37% opacity and made unclickable; when enabled it is
     * fully opaque and clickable.
     */
    open fun setEnableNext(isEnableNext: Boolean) {
        this.isEnableNext = isEnableNext
        if (isEnableNext) {
            tvNextPage?.alpha = 1f
            tvNextPage?.isClickable = true
        } else {
            tvNextPage?.alpha = 0.37f
            tvNextPage?.isClickable = false
        }
    }
}

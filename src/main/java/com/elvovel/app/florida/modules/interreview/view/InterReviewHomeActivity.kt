/*
 * Entry screen of the interview review feature, reached through the "/interreview/home" route. It
 * hosts a single InterReviewListFragment, which gets a "status" argument of -1. The view model's
 * emptyTipLiveData drives a popup tip placed over the add button: it shows when the list is empty
 * and dismisses when the list has items. The add button opens InterReviewRecordingActivity. A new
 * intent delivered to this activity refreshes the existing fragment rather than building a new
 * one.
 */
package com.elvovel.app.florida.modules.interreview.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ActivityInterreviewHomeBinding
import com.elvovel.app.florida.databinding.LayoutInterreviewListEmptyTipBinding
import com.elvovel.app.florida.modules.interreview.fragment.InterReviewListFragment
import com.elvovel.app.florida.modules.interreview.viewmodel.InterReviewHomeViewModel
import com.elvovel.app.interreview.view.InterReviewRecordingActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity
import unnamed.loadFragment
import unnamed.showFragmentAndHideOthers

@Route(path = "/interreview/home")
class InterReviewHomeActivity : BaseMVVMActivity<ActivityInterreviewHomeBinding, InterReviewHomeViewModel>() {

    /**
     * One instance for the activity's lifetime, so processLogic and onNewIntent act on the same
     * fragment.
     */
    private val listFragment = InterReviewListFragment()

    // Tip shown above the add button while the list is empty
    private val tipPup by lazy {
        // Null when getAc() returns null, which is why every use below goes through a safe call.
        getAc()?.let {
            PopupWindow(it).apply {
                val content = LayoutInterreviewListEmptyTipBinding.inflate(layoutInflater)
                contentView = content.root
                // A transparent background lets only the inflated tip layout be visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun buildView() {
        mBinding.vTitle.toolbarLayout.run {
            title = "面试复盘神器"
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.backarrow, null)
            setTitleTextAppearance(getAc(), R.style.ActionBar_TitleTextBoldStyle)
        }
        mBinding.vTitle.viewToolbarDivider.visibility = View.GONE
    }

    override fun initLiveDataObserver() {
        mViewModel.emptyTipLiveData.observe(this) { isEmpty ->
            if (isEmpty && tipPup?.isShowing != true) {
                // Posting waits until ivAdd has been laid out, so its height is measured. With
                // BOTTOM gravity, the y offset counts up from the window's bottom. For example, a
                // 120 px button plus a dip2px result of 30 places the tip 150 px above the bottom.
                mBinding.ivAdd.post {
                    tipPup?.showAtLocation(
                        mBinding.ivAdd,
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                        0,
                        mBinding.ivAdd.height + DensityUtil.dip2px(this, 10f)
                    )
                }
            } else if (!isEmpty && tipPup?.isShowing == true) {
                // Removes the tip once the list reports content.
                tipPup?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup so its window is not left attached after the activity is destroyed.
        if (tipPup?.isShowing == true) {
            tipPup?.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new extras, then reloads the
        // list.
        this.intent = intent
        listFragment.refresh()
    }

    override fun processLogic() {
        (listFragment.arguments ?: Bundle().also { listFragment.arguments = it }).run {
            putInt("status", -1)
        }
        loadFragment(R.id.fl_container, listFragment)
        showFragmentAndHideOthers(listFragment)
    }

    override fun setListener() {
        mBinding.vTitle.toolbarLayout.setNavigationOnClickListener {
            finish()
        }
        mBinding.ivAdd.setOnClickListener {
            startActivity(Intent(this, InterReviewRecordingActivity::class.java))
        }
    }

    override fun getViewBelowStatusBar(): View = mBinding.vTitle.llRoot
}

package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.databinding.LayoutQuestionBankOptionsBinding
import com.elvovel.app.ncquestionbank.intelligent.settings.count.IntelligentCountSettingActivity
import com.elvovel.app.ncquestionbank.practiceHistory.view.PracticeHistoryHomeActivity

/**
 * Drop-down menu of the question bank page (collection, intelligent practice settings, practice
 * history) that dims the host activity while shown.
 */
class MoreOptionsPopupWindow(val ac: Activity) : PopupWindow() {

    init {
        val binding = LayoutQuestionBankOptionsBinding.inflate(LayoutInflater.from(ac))
        contentView = binding.root
        // Focusable and outside-touchable let back or an outside tap dismiss it, which goes
        // through dismiss below and undims.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.popupwindow_top_right
        // Fixed size of 144 by 140 dp; the layout's content has to fit it.
        width = DensityUtil.dip2px(ac, 144f)
        height = DensityUtil.dip2px(ac, 140f)
        binding.collectionLayout.setOnClickListener {
            openAfterLogin("myfavoriteClick") { ac.startActivity(Intent(ac, CollectionPageActivity::class.java)) }
        }
        binding.intelligentSettingsLayout.setOnClickListener {
            openAfterLogin("intelligentsettingClick") { IntelligentCountSettingActivity.launch(ac) }
        }
        binding.practiceHistoryLayout.setOnClickListener {
            openAfterLogin("exerciserecordClick") { PracticeHistoryHomeActivity.launch(ac) }
        }
    }

    private fun openAfterLogin(event: String, open: () -> Unit) {
        // The page opens and the menu closes only when login gives a non-null result; otherwise
        // the menu stays open.
        LoginUtils.ensureLoginDo {
            it?.let {
                open()
                dismiss()
            }
        }
        // Tracked on every tap, whether or not login succeeds.
        Gio.track(event, mapOf("pageName_var" to PathTracker.getThisPathName()))
    }

    override fun dismiss() {
        super.dismiss()
        // Restores full background alpha on every dismiss path.
        SystemUtils.setBackgroundAlpha(ac, 1.0f, 200)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Dims the host to alpha 0.37; showing through showAtLocation skips this dim.
        SystemUtils.setBackgroundAlpha(ac, 0.37f, 200)
    }
}

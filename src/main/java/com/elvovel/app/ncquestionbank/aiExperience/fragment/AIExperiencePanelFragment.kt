/*
 * Shows AI experience questions in a fixed-height bottom sheet that hosts a child navigation graph
 * with a list destination and a detail destination. show packs the entity id, entity type and page
 * source into arguments, and processLogic hands them to the graph as its start arguments. A
 * gotoDetail event from the view model moves to the detail destination, and the back group or the
 * sheet's back press moves up again. After each move, updateTitleAndBack matches the header to the
 * destination. Back press from the list dismisses the sheet.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.aiExperience.vm.AIExperienceQuestionPanelVM
import com.elvovel.app.ncquestionbank.databinding.FragmentAiExperiencePanelBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.Dismissible
import unnamed.FlexibleRoundBitmapTransformation
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.ViewUtils

class AIExperiencePanelFragment:
    NCBaseFragment<FragmentAiExperiencePanelBinding, AIExperienceQuestionPanelVM>(),
    Dismissible {
    companion object{
        const val pageSourceKey = "extra_key_page_source"
        const val entityIdKey = "extra_key_entity_id"
        const val entityTypeKey = "extra_key_entity_type"

        fun show(ac: FragmentActivity, entityId: String?, entityType: String?, pageSource: String = ""){
            show(ac.supportFragmentManager, entityId, entityType, pageSource)
        }

        fun show(fm: FragmentManager, entityId: String?,entityType: String?,pageSource: String){
            // The sheet fills the screen minus the status bar and 44dp. For example, with a 2400px
            // screen, an 80px status bar and a density of 3, the height is 2400 - 80 - 132 =
            // 2188px.
            val height = ScreenUtils.getScreenHeight(AppKit.getContext()) -
                    StatusBarUtils.getStatusBarHeight(AppKit.getContext()) -
                    DensityUtils.dp2px(
                        44f,
                        AppKit.getContext()
                    )
            val fragment = AIExperiencePanelFragment()
            val data = Bundle()
            data.putString(pageSourceKey, pageSource)
            data.putString(entityIdKey, entityId)
            data.putString(entityTypeKey, entityType)
            fragment.arguments = data
            // Back press is routed to handleBackPress, so it first leaves the detail page before
            // it closes the sheet.
            val dialog = NCBottomSheetDialog.withFixedHeight()
                .height(height)
                .wrapHeight(false)
                .content(fragment)
                .onBackPressCb { fragment.handleBackPress() }
                .build()
            dialog.show(fm, "aiExpQuestionsPanel")
        }
    }

    /**
     * Stays null until processLogic finds the nav host. Every use is null-safe, so navigation
     * calls made before then do nothing.
     */
    private var navController: NavController? = null

    override fun getCurrent(): AIExperiencePanelFragment = this

    override fun buildView() {
        super.buildView()
        // Decodes the header drawable to a bitmap and rounds it with 12dp for the first two radius
        // arguments and 0 for the last two.
        Glide.with(this)
            .load(BitmapFactory.decodeResource(resources, R.drawable.bg_ai_exp_question_home_header))
            .transform(
                FlexibleRoundBitmapTransformation(
                    DensityUtils.dp2px(12f, context),
                    DensityUtils.dp2px(12f, context),
                    0,
                    0
                )
            )
            .into(mBinding.header)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Observing with viewLifecycleOwner stops navigation events once the view is destroyed.
        mViewModel.gotoDetailLiveData.observe(viewLifecycleOwner) {
            gotoDetail(it)
        }
    }

    override fun processLogic() {
        super.processLogic()
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_ai_exp) as? NavHostFragment
        navController = navHostFragment?.navController
        // The fragment's arguments, including entity id and type, become the start destination's
        // arguments.
        navController?.setGraph(R.navigation.nav_ai_exp_question_home, arguments)
        // Tracks the view with an empty string as contentId_var when there is no entity id.
        Gio.track("aiAnswerListView",mutableMapOf("contentId_var" to (arguments?.getString(entityIdKey) ?: "")))
    }

    override fun setListener() {
        super.setListener()
        mBinding.close.setOnClickListener {
            close()
        }
        ViewUtils.setAllOnClickListener(mBinding.backGroup) {
            navController?.navigateUp()
            updateTitleAndBack()
        }
    }

    private fun gotoDetail(item: PaperQuestionDetail){
        navController?.navigate(R.id.action_aiExperienceListFragment_to_aiExperienceDetailFragment)
        // Runs after navigate so it reads the new current destination.
        updateTitleAndBack()
    }

    private fun close(){
        dismiss()
    }

    override fun dismiss() {
        super<Dismissible>.dismiss()
    }

    /**
     * On the detail destination this navigates up to the list and refreshes the header. On any
     * other destination, or if there is no controller, it closes the sheet.
     */
    fun handleBackPress(){
        if(navController?.currentDestination?.id == R.id.aiExperienceDetailFragment){
            navController?.navigateUp()
            updateTitleAndBack()
        }else{
            dismiss()
        }
    }

    /**
     * The detail destination shows the back group with the analysis title. Every other destination
     * hides the back group and shows the list title.
     */
    private fun updateTitleAndBack(){
        if(navController?.currentDestination?.id == R.id.aiExperienceDetailFragment){
            ViewUtils.visible(mBinding.backGroup)
            mBinding.title.text = "真题解析"
        }else{
            ViewUtils.gone(mBinding.backGroup)
            mBinding.title.text = "真题列表"
        }
    }
}

package com.elvovel.app.florida.modules.message.view

import com.elvovel.app.florida.databinding.ActivityChatSessionListBinding
import com.elvovel.baselib.structure.base.view.BaseBindingActivity

/**
 * The message list as a page of its own: hosts HomeMessageFragment outside the main tabs.
 */
class NCChatSessionListActivity : BaseBindingActivity<ActivityChatSessionListBinding>() {

    override fun processLogic() {
        // Only added when the container is empty, so a fragment restored after recreation is not
        // replaced by a second one.
        if (supportFragmentManager.findFragmentById(mBinding.fcvContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fcvContainer.id, HomeMessageFragment.newInstance(false))
                .commitAllowingStateLoss()
        }
    }
}

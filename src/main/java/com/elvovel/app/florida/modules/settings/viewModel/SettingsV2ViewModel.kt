/*
 * Builds the settings screen's list and routes taps on its rows. On processLogic, each configured
 * setting entry is wrapped in a line item model and handed to a lazily created adapter. The click
 * hook registered on that adapter passes the tapped model to onItemClick, which picks a
 * destination from the model's setting key.
 */
package com.elvovel.app.florida.modules.settings.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.activity.settings.AboutNKActivity
import com.elvovel.app.florida.activity.settings.PermissionsSettingActivity
import com.elvovel.app.florida.modules.settings.SettingsV2Constants
import com.elvovel.app.florida.modules.settings.SettingsV2Constants.SettingKey.ABOUT_NOWCODER
import com.elvovel.app.florida.modules.settings.SettingsV2Constants.SettingKey.PREMISS_SETTING
import com.elvovel.app.florida.modules.settings.SettingsV2Constants.SettingKey.PRIVACY_SETTING
import com.elvovel.app.florida.modules.settings.entity.SettingItemConfig
import com.elvovel.app.florida.modules.settings.itemModel.SettingsLineItemModel
import com.elvovel.app.florida.modules.settings.itemModel.SettingsLineItemModel.ViewHolder
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import unnamed.NCRouter
import com.immomo.framework.cement.eventhook.OnClickEventHook

class SettingsV2ViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val startFlutterLiveData = MutableLiveData<Pair<String, HashMap<String, *>>>()

    /**
     * The adapter is created on first access, which processLogic triggers, so the click hook is
     * attached once and is in place before any rows are added.
     */
    val adapter by lazy {
        SimpleCementAdapter().apply {
            addEventHook(object : OnClickEventHook<ViewHolder>(ViewHolder::class.java) {

                // The row's root view is the click target, so a tap anywhere on a line fires
                // onClick.
                override fun onBindMany(viewHolder: ViewHolder): MutableList<View> {
                    return mutableListOf(viewHolder.mBinding.root)
                }

                override fun onClick(
                    view: View,
                    viewHolder: ViewHolder,
                    position: Int,
                    rawModel: CementModel<*>
                ) {
                    // The as? cast gives null for any model that is not a line item, and
                    // onItemClick ignores null.
                    onItemClick(rawModel as? SettingsLineItemModel)
                }
            })
        }
    }

    private fun onItemClick(model: SettingsLineItemModel?) {
        // A null model, a null config or an unlisted key all fall to the empty else branch, so
        // such rows do nothing when tapped.
        when (model?.config?.settingKey) {
            PRIVACY_SETTING -> {
                // The privacy page is opened through the router by path with an empty parameter
                // map, not by activity class like the other two entries.
                NCRouter.instance.open("setting/privacy", HashMap())
            }

            ABOUT_NOWCODER -> {
                startActivity(AboutNKActivity::class.java)
            }

            PREMISS_SETTING -> {
                startActivity(PermissionsSettingActivity::class.java)
            }

            else -> {}
        }
    }

    /**
     * Each config becomes one row in the same order, and an empty config list yields an empty item
     * list.
     */
    private fun transItemModel(list: List<SettingItemConfig>): List<CementModel<*>> {
        val itemList = mutableListOf<CementModel<*>>()
        list.forEach {
            itemList.add(SettingsLineItemModel(it))
        }
        return itemList
    }

    override fun processLogic() {
        super.processLogic()
        // The parent setup runs first, then the adapter's data is replaced with one row per
        // configured setting.
        adapter.updateDataList(transItemModel(SettingsV2Constants.INSTANCE.settingConfigs))
    }
}

/*
 * Passes the VIP panel-info request and its type to the VIP API service, and returns the response
 * as it is.
 */
package com.elvovel.app.florida.modules.vip.model

import com.elvovel.app.florida.modules.vip.VIPApi
import com.elvovel.app.florida.modules.vip.entity.VIPPanelInfoEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.ViewModelCleanable

class VIPModel : ViewModelCleanable {

    suspend fun getVIPPanelInfo(type: Int = 0): NCBaseResponse<VIPPanelInfoEntity?> {
        return VIPApi.service().getVIPPanelInfo(type = type)
    }
}

package com.elvovel.app.florida.common.model

import com.elvovel.app.florida.common.api.CommonApi
import com.elvovel.app.florida.models.beans.order.Order
import com.elvovel.app.netbusiness.model.NCBaseResponse

/**
 * Requests shared by several pages.
 */
class CommonModel {

    /** Places an order for one item (id, type value and type name as the order API takes them). */
    suspend fun makeOrder(itemId: String?, itemType: String?, itemTypeName: String?): NCBaseResponse<Order>? =
        CommonApi.service().makeOrder(itemId, itemType, itemTypeName)
}

/*
 * Requests coupon-drop info for a product and scene and opens DropCouponsActivity when the
 * returned data says it should show.
 */
package com.elvovel.app.activities.drop_coupons

import unnamed.DropCouponsApi
import unnamed.scopeNet

/**
 *
 * 获取掉落优惠卡券状态，满足条件时弹窗
 *
 */
object DropCouponsManager {

    const val TYPE_ONE = "1"
    const val TYPE_TWO = "2"

    /**
     * 检查掉落优惠券，弹窗出现
     */
    fun checkDropCoupons(productType : String, sceneType : String) {
        scopeNet {
            DropCouponsApi.service().getDropCouponsActivityInfo(
                hashMapOf<String,String>(
                    "productType" to productType,
                    "type" to sceneType
                )
            )
        }.success {
            it.data?.let { data ->
                if (data.shouldShow()) {
                    // Only TYPE_ONE scenes make the popup wait for a refresh reply on click;
                    // sceneType is sent under the key "type".
                    DropCouponsActivity.show(data, productType, sceneType, sceneType == TYPE_ONE)
                }
            }
        }.launch()
    }


}

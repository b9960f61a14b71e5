/*
 * Implements PictureService for the router by handing image picks to PictureSelector, together
 * with the requested count and the caller's callback.
 */
package com.elvovel.app.florida.activity.common.provider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.router.app.service.PictureService
import unnamed.PictureSelector

@Route(path = "/picture/selector")
class PictureServiceImpl : PictureService {

    override fun select(ac: Activity, count: Int, selectedCallback: ((images:List<String?>) -> Unit)) {
        (ac as? AppCompatActivity)?.let {
            PictureSelector.selectPicture(
                it,
                count,
                null,
                false,
                selectedCallback
            )
        }
    }

    override fun init(context: Context?) {

    }

}

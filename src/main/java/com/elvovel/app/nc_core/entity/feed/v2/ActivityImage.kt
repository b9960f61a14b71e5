/*
 * Parcelable image card data whose two computed labels both come from mountType and
 * organizationType, and so follow any change to either.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityImage(val imageUrl: String = "",
                         val pageUrl:String = "",
                         val titleIcon:String?= null,
                         var title:String = "",
                         var subTitle:String = "",
                         val mountType:Int? = 0,//0-普通卡片广告;1-话题商业账号挂载；2-腾讯广告卡片；3-公司广告挂载
                         val organizationType:Int? = 0,
                         val actionTitle:String? = null
                         ):Parcelable{


    /**
     * Non-null only when organizationType and mountType are both 1; for example, mountType 1 with
     * organizationType 0 yields null here.
     */
    val hookType:String? get() {
        return if(organizationType == 1 && mountType == 1){
            "商业话题"
        }else{
            null
        }
    }

    val mountTypeName:String? get() {
        // A null mountType, or any value outside 0 to 3, falls to else and returns null; for
        // mountType 1, organizationType 1 gives the same label as hookType.
        return when(mountType){
            0 -> "普通广告挂载"
            1 -> if(organizationType == 1){
                "商业话题"
            }else "话题"
            2 -> "广告"
            3 -> "公司"
            else -> null
        }
    }
}

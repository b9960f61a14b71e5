/*
 * Lists the business identifiers, each carrying its fixed biz string.
 */
package com.elvovel.app.nc_core.common.hybrid

enum class NCHybridBiz(val biz: String) {
     NOWCODER_C("nowcoder-c"),
     NOWPICK_B("nowpick-mobile-b"),
      NOWPICK_Pin("nowpick-mobile-pin");
}

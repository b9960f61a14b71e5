/*
 * Holds constants for the membership purchase screen: the SKU endpoint path, a header image, the
 * policy URL and two agreement texts. Both texts are built once when the companion initialises,
 * from RouterText periods whose highlighted middle part links to VIP_POLICY_URL.
 */
package unnamed

import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod

interface VipConstants {

    companion object {
        const val SKU_PATH = "/api/sparta/user/member/app/sku/v2"
        const val PANEL_HEADER_IMAGE =
            "https://uploads.example/files/bg_vip_panel_header_240221.png"
        const val VIP_POLICY_URL = "https://static.example/protocol/vip-policy.html"
        /**
         * Equals 86,400,000, which fits in an Int.
         */
        const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000

        val SKU_NORMAL_AGREEMENT = RouterText(
            mutableListOf(
                RouterTextPeriod("请阅读"),
                RouterTextPeriod(
                    "《星途服务协议》",
                    "#00B88F",
                    VIP_POLICY_URL
                ),
                RouterTextPeriod("，支付即视为您已同意"),
            )
        ).text()
        /**
         * Same layout as the normal agreement, with wording for plans that include auto renewal.
         */
        val SKU_AUTO_RENEW_AGREEMENT = RouterText(
            mutableListOf(
                RouterTextPeriod("开通前请确认"),
                RouterTextPeriod(
                    "《星途服务协议》",
                    "#00B88F",
                    VIP_POLICY_URL
                ),
                RouterTextPeriod("（包含自动续费条款）")
            )
        ).text()
    }

}

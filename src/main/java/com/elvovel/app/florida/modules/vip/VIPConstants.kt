/*
 * Shared constants for the VIP feature: a guide key, string codes for the video and question-bank
 * membership types, and the policy, SKU-panel and header-image addresses.
 */
package com.elvovel.app.florida.modules.vip

interface VIPConstants {

    companion object {
        const val KEY_QUESTION_BANK_VIP_GUIDE = "questionBankVipGuide"

        // vip type
        const val TYPE_VIP_VIDEO = "1"
        const val TYPE_VIP_QUESTION_BANK = "2"

        // http url
        const val URL_H5_VIP_POLICY = "https://static.app.example/protocol/vip-policy.html"
        /**
         * A path with no host, unlike the full addresses beside it.
         */
        const val URL_VIP_PANEL_INFO = "/api/sparta/user/member/app/sku"
        const val URL_IMG_VIP_PANEL_HEADER =
            "https://uploadfiles.app.example/files/20221209/724584_1670576258868/bg_vip_panel_header_12090.png"
    }
}

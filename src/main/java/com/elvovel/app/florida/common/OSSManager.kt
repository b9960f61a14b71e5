/*
 * Keeps one lazily built OSS client shared by the whole app, authenticated through an STS
 * credentials URL that carries the current user token; reset() drops the client so the next
 * client() call builds a new one with the token current at that time.
 */
package com.elvovel.app.florida.common

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.modules.interreview.InterReviewConstant
import unnamed.DomainConfig
import unnamed.UserTokenManager

class OSSManager private constructor() {

    companion object {

        private var client: OSSClient? = null

        /**
         * Synchronized so that concurrent first calls build only one client; the token is read
         * only at build time, so a token change takes effect only after reset().
         */
        @Synchronized
        fun client(): OSSClient {
            if (client == null) {
                val credentialProvider =
                    OSSAuthCredentialsProvider(InterReviewConstant.STS_SERVER + "?t=" + UserTokenManager.token)
                client = OSSClient(
                    MobileApplication.myApplication,
                    DomainConfig.getOssEndpoint(Constant.END_POINT),
                    credentialProvider
                )
            }

            return client!!
        }

        @Synchronized
        fun reset() {
            client = null
        }
    }

    interface Constant {
        companion object {
            const val END_POINT = "http://oss-cn-hangzhou.aliyuncs.com"
            const val END_POINT_BASE = "oss-cn-hangzhou.aliyuncs.com"
        }
    }
}

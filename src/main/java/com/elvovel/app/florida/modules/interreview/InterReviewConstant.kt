/*
 * Holds one URL string made of the main server domain and a fixed recording credential path.
 */
package com.elvovel.app.florida.modules.interreview

import unnamed.ServerConfig

interface InterReviewConstant {
    companion object {
        val STS_SERVER = "${ServerConfig.getMainV2Domain()}/api/sparta/interview-reply-record/recording/oss/credential"
    }
}

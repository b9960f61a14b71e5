package unnamed

import com.elvovel.app.ncsecret.SecretUtils

/** 应用配置（第三方 appId 等），取值同 [AppConfig] 走 SecretUtils */
object AppConfig2 {
    /** 微信开放平台 appId */
    val weixinID: String get() = SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WEIXIN_ID)
}

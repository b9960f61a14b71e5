/*
 * Home popup strategy at SPLASH_AD level that shows the splash ad on execute and marks itself a
 * green channel.
 */
package com.elvovel.app.florida.modules.home.service

import com.elvovel.app.florida.modules.ad.SplashAdManager

class SplashAdStrategy : HomePopStrategy() {
    override fun execute() {
        super.execute()
        SplashAdManager.showSplashAd()
    }

    override fun getType() = HomePopLevel.SPLASH_AD

    override fun isGreenChannel() = true
}

/*
 * Pairs an optional opening-screen ad with an optional config for launches without one.
 */
package com.elvovel.app.ad.platform.first_party.entity

data class NCSplashAdInfo(val appScreenRecommendAd: OpenScreenAdInfoEntity? = null,
                          val withOutScreenAdConfig: WithOutSplashAdConfig? = null)

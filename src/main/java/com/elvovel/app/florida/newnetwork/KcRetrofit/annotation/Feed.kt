package com.elvovel.app.florida.newnetwork.KcRetrofit.annotation

/**
 * Sends the annotated request bean to the Feed domain instead of the main one.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Feed

package com.elvovel.app.florida.newnetwork.KcRetrofit.annotation

/**
 * Marks a request bean that KcHttpRequest sends with this method to [path] below the domain's base
 * address.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Delete(val path: String)

package com.elvovel.app.florida.newnetwork.KcRetrofit.annotation

/**
 * Marks a request bean whose fields travel as form fields.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Form
